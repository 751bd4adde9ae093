package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads;

import android.app.Activity;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;

/**
 * The app's mediation interstitial: one ad at a time, loaded for an activity and shown once.
 */
public final class AdHelper {
    private static final String INTERSTITIAL_AD_UNIT_ID = "Interstitial_Android";

    /** True while a loaded interstitial waits to be shown. */
    public static boolean isInterstitialReady;
    private static InterstitialAd interstitialAd;

    private AdHelper() {
    }

    public static void loadInterstitial(Activity activity) {
        interstitialAd = new InterstitialAd(activity, INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.load(loaded -> isInterstitialReady = true);
    }

    public static void showInterstitial(Activity activity, IInterstitialAdShowListener listener) {
        isInterstitialReady = false;
        interstitialAd.show(listener);
    }
}
