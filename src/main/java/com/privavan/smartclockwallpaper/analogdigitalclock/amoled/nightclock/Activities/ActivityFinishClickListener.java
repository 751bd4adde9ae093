/*
 * Click listener that closes the InTechAmoLEDActivity passed to its constructor: each click calls
 * finish() on that activity and does nothing else.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final InTechAmoLEDActivity activity;

    public ActivityFinishClickListener(InTechAmoLEDActivity inTechAmoLEDActivity) {
        this.activity = inTechAmoLEDActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
