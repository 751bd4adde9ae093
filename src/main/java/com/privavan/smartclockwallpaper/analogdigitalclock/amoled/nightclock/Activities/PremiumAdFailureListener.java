/*
 * Ad listener for InTechPremiumActivity that, when a native ad fails to load, logs an error and
 * reads the loading state of the activity's adLoader.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class PremiumAdFailureListener extends AdListener {

    public PremiumAdFailureListener(InTechPremiumActivity inTechPremiumActivity) {
        this.activity=inTechPremiumActivity;
    }

    public final InTechPremiumActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("Softkeyboard"," previous  failed to load. Attempting to load another.");
        // adLoader is read from the activity only when the failure happens, so the field must
        // already be set before any load can fail.
        AdLoader adLoader = activity.adLoader;
        // queries the loader's loading state; the result is not used
        adLoader.isLoading();
    }


}
