/*
 * Click handler that calls finish on the stored InTechSmartClocksActivity whenever its view is
 * clicked.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class SmartClocksCloseClickListener implements View.OnClickListener {
    public final InTechSmartClocksActivity activity;

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored activity is used.
        activity.finish();
    }

    public SmartClocksCloseClickListener(InTechSmartClocksActivity activity) {
        this.activity = activity;
    }
}
