// Stand-in for the Unity Mediation SDK's InterstitialAd (an ad service, not rebuilt here):
// it loads at once and, when shown, reports showed and then closed to the show listener.
package com.unity3d.mediation;

import android.app.Activity;

public class InterstitialAd {
    private final Activity activity;
    private final String adUnitId;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        listener.onInterstitialLoaded(this);
    }

    public void show(IInterstitialAdShowListener listener) {
        listener.onInterstitialShowed(this);
        listener.onInterstitialClosed(this);
    }
}
