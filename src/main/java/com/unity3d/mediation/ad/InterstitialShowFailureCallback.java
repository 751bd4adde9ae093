package com.unity3d.mediation.ad;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * Implementation of {@link ShowFailureCallback} for interstitial ad show failure.
 */
public final class InterstitialShowFailureCallback implements ShowFailureCallback {
    public final IInterstitialAdShowListener listener;
    public final InterstitialAd ad;

    /**
     * Creates a callback for reporting failure during showing an interstitial ad.
     *
     * @param listener the listener callbacks which are invoked on ad show failure.
     * @param ad       the interstitial ad.
     */
    public InterstitialShowFailureCallback(IInterstitialAdShowListener listener, InterstitialAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    /**
     * Calls method of the listener which reports the failure of the show of an interstitial ad.
     *
     * @param error   the type of show error.
     * @param message the error message.
     */
    @Override
    public void onShowFailed(ShowError error, String message) {
        listener.onInterstitialFailedShow(ad, error, message);
    }
}
