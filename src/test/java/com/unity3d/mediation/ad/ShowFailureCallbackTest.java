/*
 * Checks that each show-failure callback passes a failure on to its listener along with the ad it
 * was built for. Both tests record the listener's three arguments into the shared seen list, in
 * order, and compare that list with the expected ad, error and message.
 */
package com.unity3d.mediation.ad;

import static org.junit.Assert.assertEquals;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.ShowError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ShowFailureCallbackTest {
    /**
     * Filled by the listeners in argument order. JUnit creates a new test instance for each test
     * method, so each test starts with this list empty.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void interstitialFailureReachesTheListener() {
        InterstitialAd ad = new InterstitialAd(null, "unit");
        ShowFailureCallback callback = new InterstitialShowFailureCallback(new IInterstitialAdShowListener() {
            public void onInterstitialShowed(InterstitialAd ad) { }
            public void onInterstitialClicked(InterstitialAd ad) { }
            public void onInterstitialClosed(InterstitialAd ad) { }
            public void onInterstitialFailedShow(InterstitialAd failed, ShowError error, String message) {
                seen.add(failed); seen.add(error); seen.add(message);
            }
        }, ad);

        // The ad is never shown; calling onShowFailed directly is enough to reach the listener.
        callback.onShowFailed(ShowError.AD_NOT_LOADED, "not loaded");

        assertEquals(List.of(ad, ShowError.AD_NOT_LOADED, "not loaded"), seen);
    }

    @Test
    public void rewardedFailureReachesTheListener() {
        RewardedAd ad = new RewardedAd();
        new RewardedShowFailureCallback((failed, error, message) -> {
            seen.add(failed); seen.add(error); seen.add(message);
        }, ad).onShowFailed(ShowError.AD_NOT_LOADED, "not loaded");

        assertEquals(List.of(ad, ShowError.AD_NOT_LOADED, "not loaded"), seen);
    }
}
