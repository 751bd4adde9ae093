/*
 * Shows the premium screen and a native ad view to be filled when an ad arrives. The asset views
 * are registered with the ad view in onCreate, before the load starts. The loader's listeners
 * receive this activity, whose public fields hold the container, the ad view and the loader.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

/**
 * The premium screen, with one native ad shown once it has loaded.
 */
public class InTechPremiumActivity extends AppCompatActivity {
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    public AdLoader adLoader;
    public View adContainer;
    public NativeAdView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        adContainer = findViewById(R.id.ad_container);
        nativeAdView = findViewById(R.id.native_ad_view);
        // Registered before any ad is requested, so these views are already in place whenever the
        // loaded listener runs.
        nativeAdView.setHeadlineView(findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(findViewById(R.id.ad_icon));
        adLoader = new AdLoader.Builder(this, NATIVE_AD_UNIT_ID).forNativeAd(new PremiumNativeAdLoadedListener(this))
                .withAdListener(new PremiumAdFailureListener(this)).build();
        // Sends one asynchronous request; the result arrives only through the two listeners above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
