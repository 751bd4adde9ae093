/*
 * Runnable that refreshes the activity's shared time with the current local time and pushes its
 * second into the segmented seconds view through setValue.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.text.format.Time;

public final class SecondsViewTickTask implements Runnable {
    public final ClockActivity activity;

    public SecondsViewTickTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.time = new Time(Time.getCurrentTimezone());
        activity.time.setToNow();
        activity.secSegmentProgress.setValue(activity.time.second);
    }
}
