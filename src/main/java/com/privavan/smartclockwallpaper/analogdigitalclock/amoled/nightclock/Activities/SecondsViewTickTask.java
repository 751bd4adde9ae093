package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsViewTickTask implements Runnable {
    public final ClockActivity.SecondsViewTimerTask task;

    public SecondsViewTickTask(ClockActivity.SecondsViewTimerTask secondsViewTimerTask) {
        this.task = secondsViewTimerTask;
    }

    @Override
    public final void run() {
        // this$0 is the ClockActivity that owns the timer task
        ClockActivity activity = this.task.this$0;
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secondsView.setValue(activity.time.second);
    }
}
