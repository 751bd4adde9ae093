/*
 * Timer job that hands the clock activity's minute update to the UI thread each time it fires.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import java.util.TimerTask;

public class MinutesUpdateTask extends TimerTask {
    public final ClockActivity activity;

    public MinutesUpdateTask(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A Timer fires off the UI thread, and view changes must be posted to the UI thread.
        activity.runOnUiThread(new MinutesTickTask(this));
    }
}
