/*
 * Moves from the splash screen to MainMenuActivity once a Unity mediation interstitial shown over
 * InTechSplashActivity closes or fails to show, then starts loading the next AdMob and Unity
 * interstitials for use on the menu.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class SplashAdClosedListener implements IInterstitialAdShowListener {
    public final InTechSplashActivity activity;

    public SplashAdClosedListener(InTechSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialClosed(InterstitialAd unityInterstitialAd) {
        Intent intent = new Intent(activity, MainMenuActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        // With the task cleared, the splash screen leaves the back stack, so pressing back on the
        // menu cannot return to it.
        activity.startActivity(intent);
        AdMobHelper.loadInterstitial(activity);
        AdHelper.loadInterstitial(activity);
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd unityInterstitialAd, ShowError showError, String message) {
        // A show failure still reaches the menu.
        onInterstitialClosed(unityInterstitialAd);
    }

    @Override
    public void onInterstitialShowed(InterstitialAd unityInterstitialAd) {

    }

    @Override
    public void onInterstitialClicked(InterstitialAd unityInterstitialAd) {
    }
}
