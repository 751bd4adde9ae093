package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

/**
 * Receives the show events of an {@link InterstitialAd}.
 */
public interface IInterstitialAdShowListener {
    void onInterstitialShowed(InterstitialAd ad);

    void onInterstitialClicked(InterstitialAd ad);

    void onInterstitialClosed(InterstitialAd ad);

    /**
     * The error gives the kind of failure and the message its text.
     */
    void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message);
}
