/*
 * Click handler that forwards every click to the stored InTechAmoLEDActivity by calling its
 * selectClock with the fixed value 763.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class AmoledButton763ClickListener implements View.OnClickListener {
    public final InTechAmoLEDActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view may share this listener.
        activity.selectClock(763);
    }

    public AmoledButton763ClickListener(InTechAmoLEDActivity activity) {
        this.activity = activity;
    }
}
