/*
 * Runnable that reads the current time in the device's current time zone into the ClockActivity
 * reached through its MinutesUpdateTask. It then sets that activity's minutes progress bar to the
 * current minute, a value from 0 to 59.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class MinutesTickTask implements Runnable {
    public final MinutesUpdateTask task;

    public MinutesTickTask(MinutesUpdateTask minutesUpdateTask) {
        this.task = minutesUpdateTask;
    }

    @Override
    public final void run() {
        ClockActivity activity = this.task.activity;
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.minutesProgressBar.setProgress(activity.time.minute);
    }
}
