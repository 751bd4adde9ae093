/*
 * Runnable that reads the current local time into the clock activity's shared time field and sets
 * the seconds and minutes progress bars from it.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsAndMinutesTickTask implements Runnable {
    public final ClockActivity activity;

    public SecondsAndMinutesTickTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secondsProgressBar.setProgress(activity.time.second);
        // The time is read again before the minute is taken, so the two bars come from separate
        // snapshots a moment apart.
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.minutesProgressBar.setProgress(activity.time.minute);
    }
}
