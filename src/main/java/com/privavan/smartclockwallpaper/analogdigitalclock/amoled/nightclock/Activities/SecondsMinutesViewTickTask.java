/*
 * Runnable that sets the seconds and minutes segment views of the ClockActivity reached through
 * its SecondsSegmentUpdateTask to the current second and minute.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsMinutesViewTickTask implements Runnable {
    public final SecondsSegmentUpdateTask task;

    public SecondsMinutesViewTickTask(SecondsSegmentUpdateTask secondsSegmentUpdateTask) {
        this.task = secondsSegmentUpdateTask;
    }

    @Override
    public final void run() {
        ClockActivity activity = this.task.activity;
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secSegmentProgress.setValue(activity.time.second);
        // The time is read a second time before the minute is taken. Each view therefore gets its
        // own snapshot, and the activity's time field ends up holding the second one.
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.minSegmentProgress.setValue(activity.time.minute);
    }
}
