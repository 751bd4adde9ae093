package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsAndMinutesTickTask implements Runnable {
    public final ClockActivity task;

    public SecondsAndMinutesTickTask(ClockActivity secondsAndMinutesTimerTask) {
        this.task = secondsAndMinutesTimerTask;
    }

    @Override
    public final void run() {
        // the ClockActivity that owns the timer task
        ClockActivity activity = this.task;
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secondsProgressBar.setProgress(activity.time.second);
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.minutesProgressBar.setProgress(activity.time.minute);
    }
}
