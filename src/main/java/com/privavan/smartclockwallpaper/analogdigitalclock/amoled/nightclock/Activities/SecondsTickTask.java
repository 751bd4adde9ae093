/*
 * Runnable that replaces the activity's shared time with the current local time and shows its
 * second on the seconds progress bar.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsTickTask implements Runnable {
    public final ClockActivity activity;

    public SecondsTickTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secondsProgressBar.setProgress(activity.time.second);
    }
}
