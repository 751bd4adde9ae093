/*
 * Click listener that passes the fixed value 746 to selectClock on the InTechAmoLEDActivity given
 * at construction. It holds no other state.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class AmoLedAction746ClickListener implements View.OnClickListener {
    public final InTechAmoLEDActivity activity;

    public AmoLedAction746ClickListener(InTechAmoLEDActivity inTechAmoLEDActivity) {
        this.activity = inTechAmoLEDActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectClock(746);
    }
}
