package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's AdMob interstitial and banners, and the sentence the night clock speaks.
 */
public final class AdMobHelper {
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    /** The loaded AdMob interstitial, or null while none is loaded. */
    public static InterstitialAd interstitialAd;

    /** Loads the next AdMob interstitial into {@link #interstitialAd}. */
    public static void loadInterstitial(Context context) {
        // Cleared before loading, so callers see null until the new ad arrives. A failed load
        // leaves it null, since only onAdLoaded is handled.
        interstitialAd = null;
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /** Puts a banner into the container, loads it and returns it for the caller to pause, resume and destroy. */
    public static AdView loadBanner(Context context, RelativeLayout container) {
        // A new view on every call, so each call adds one more banner to the container.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /** The sentence the night clock speaks on a long press, e.g. "The time is 7 05 PM". */
    public static String spokenTime(String hour, String minute, String amPm) {
        // Only a one-character minute is padded: ("7", "5", "PM") gives "The time is 7 05 PM", and
        // ("7", "15", "PM") is left as it is. The hour is never padded.
        return "The time is " + hour + " " + (minute.length() == 1 ? "0" + minute : minute) + " " + amPm;
    }
}
