/*
 * Click handler that forwards every click to the stored InTechAmoLEDActivity by calling its
 * selectClock with the fixed value 743.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class AmoledButton743ClickListener implements View.OnClickListener {
    public final InTechAmoLEDActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view may share this listener.
        activity.selectClock(743);
    }

    public AmoledButton743ClickListener(InTechAmoLEDActivity activity) {
        this.activity = activity;
    }
}
