/*
 * Unity mediation show listener: when the interstitial closes or fails to show, it opens the
 * fragment's clock display at the stored position. It then requests new interstitials from both
 * AdMobHelper and AdHelper. The shown and clicked events are ignored.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments;

import android.app.Activity;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class AnimClocksAdListener implements IInterstitialAdShowListener {

    public final AnimClocksFragment fragment;
    public final int position;

    public AnimClocksAdListener(AnimClocksFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
    @Override
    public void onInterstitialShowed(InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialClicked(InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialClosed(InterstitialAd interstitialAd) {
        fragment.openClockDisplay(position);
        AdMobHelper.loadInterstitial(fragment.context);
        // The cast assumes the fragment's context is an Activity.
        AdHelper.loadInterstitial((Activity) fragment.context);
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {
        // A failed show is treated as a close, so the user still reaches the clock screen.
        onInterstitialClosed(interstitialAd);
    }


}
