/*
 * Receives show events from a Unity mediation interstitial launched from the main menu. When the
 * ad closes or fails to show, it opens InTechAmoLEDActivity and then starts new loads in both
 * AdMobHelper and AdHelper, so either network may have an ad ready for the next click. Shown and
 * clicked events need no action.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class AmoledInterstitialListener implements IInterstitialAdShowListener {

    public final MainMenuActivity activity;

    public AmoledInterstitialListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialClosed(InterstitialAd unityInterstitialAd) {
        Intent intent = new Intent(activity, InTechAmoLEDActivity.class);
        activity.startActivity(intent);
        AdMobHelper.loadInterstitial(activity);
        AdHelper.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd unityInterstitialAd, ShowError showError, String message) {
        // Falling back to the close path means a show error never leaves the user stuck on the
        // menu.
        onInterstitialClosed(unityInterstitialAd);
    }

    @Override
    public void onInterstitialShowed(InterstitialAd unityInterstitialAd) {

    }

    @Override
    public void onInterstitialClicked(InterstitialAd unityInterstitialAd) {
    }
}
