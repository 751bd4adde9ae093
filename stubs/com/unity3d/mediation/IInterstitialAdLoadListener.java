// Stand-in for the Unity Mediation SDK's interstitial load listener (see InterstitialAd).
package com.unity3d.mediation;

public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd ad);
}
