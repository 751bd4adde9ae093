/*
 * Timer job that hands the clock activity's per-tick view work to the UI thread each time it
 * fires.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import java.util.TimerTask;

public class SecondsSegmentUpdateTask extends TimerTask {
    public final ClockActivity activity;

    public SecondsSegmentUpdateTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the work runs through runOnUiThread.
        activity.runOnUiThread(new SecondsMinutesViewTickTask(this));
    }
}
