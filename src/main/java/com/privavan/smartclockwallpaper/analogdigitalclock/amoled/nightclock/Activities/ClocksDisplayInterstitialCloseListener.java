/*
 * Unity Mediation show listener for the clocks display screen: when the interstitial closes or
 * fails to show, it confirms the clock with a toast, reveals the activity's applied view and
 * reloads interstitials. Shown and clicked events are ignored.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;
import android.widget.Toast;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class ClocksDisplayInterstitialCloseListener implements IInterstitialAdShowListener {
    public final InTechClocksDisplayActivity activity;

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    public ClocksDisplayInterstitialCloseListener(InTechClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String impressionId) {
        // Routing a failed show to the close handler keeps the applied state the same whether or
        // not the ad appeared.
        onInterstitialClosed(ad);
    }

    @Override
    public void onInterstitialClosed(InterstitialAd ad) {
        Toast.makeText(this.activity.getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
        this.activity.appliedView.setVisibility(View.VISIBLE);
        // A fresh interstitial is requested from both the AdMob helper and the Unity helper, each
        // given the activity as context.
        AdMobHelper.loadInterstitial(this.activity);
        AdHelper.loadInterstitial(this.activity);
    }
}
