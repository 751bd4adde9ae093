/*
 * Ad listener whose only override logs the load error's message under the tag TagAmoLEDActivity.
 * The constructor ignores its activity argument, so the listener keeps no state.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdFailureLogListener extends AdListener {
    public AdFailureLogListener(InTechAmoLEDActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("TagAmoLEDActivity", "onAdFailedToLoad: error: " + adError.getMessage());
    }
}
