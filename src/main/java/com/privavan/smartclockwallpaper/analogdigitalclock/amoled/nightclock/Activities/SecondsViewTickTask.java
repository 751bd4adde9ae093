package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsViewTickTask implements Runnable {
    public final ClockActivity task;

    public SecondsViewTickTask(ClockActivity secondsViewTimerTask) {
        this.task = secondsViewTimerTask;
    }

    @Override
    public final void run() {
        // the ClockActivity that owns the timer task
        ClockActivity activity = this.task;
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secSegmentProgress.setValue(activity.time.second);
    }
}
