// Stand-in for Google Mobile Ads' interstitial InterstitialAd (an ad service, not rebuilt here): it loads at
// once and, when shown, is dismissed at once (the dismiss callback runs on the main thread). As the real one, it
// shows only once: a second show reports a failure to show instead.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Calls back synchronously and ignores the ad unit, while the real load is asynchronous.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && alreadyShown) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            } else if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
