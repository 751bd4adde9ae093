/*
 * Logs each failed ad load's message at debug level; nothing else reacts to the failure.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLoadFailureListener extends AdListener {
    public AdLoadFailureListener(InTechAmoLEDActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the error's message is logged, not its code or domain.
        Log.d("TagAmoLEDActivity", "onAdFailedToLoad: error: " + error.getMessage());
    }
}
