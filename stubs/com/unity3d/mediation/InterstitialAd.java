// Stand-in for the Unity Mediation SDK's InterstitialAd (an ad service, not rebuilt here):
// it loads at once and, when shown, reports showed and then closed to the show listener. It shows once: a second
// show reports that no ad is loaded.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.ShowError;

public class InterstitialAd {
    private final Activity activity;
    private final String adUnitId;
    private boolean shown;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        // Calls back at once, while the real SDK loads asynchronously.
        listener.onInterstitialLoaded(this);
    }

    public void show(IInterstitialAdShowListener listener) {
        if (shown) {
            listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "The ad has already been shown.");
            return;
        }
        shown = true;
        listener.onInterstitialShowed(this);
        listener.onInterstitialClosed(this);
    }
}
