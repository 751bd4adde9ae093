/*
 * Sets up the AMOLED clock grid: onCreate connects the back button and 41 tiles, each to its own
 * listener object that is given this activity. selectClock opens the clock display screen for a
 * given clock number. onCreate also starts two separate native-ad loads, each with its own loaded
 * and failure listener. populateNativeAdView is the shared step that fills an inflated native ad
 * layout once an ad has arrived. Apart from its views, the activity keeps no state between these
 * calls.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

/**
 * The AMOLED clock faces 711-776 (742 has no tile), each opening the clock display, with two native ads.
 */
public class InTechAmoLEDActivity extends AppCompatActivity {
    /**
     * Both loaders in onCreate use this one ad unit. Each loader makes its own request to it.
     */
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because every id is looked up in this
        // layout. An id missing from it returns null, and the following setOnClickListener call
        // then throws.
        setContentView(R.layout.activity_amoled);
        // The back button gets its own listener object, built with this activity like the tile
        // listeners.
        findViewById(R.id.btn_back).setOnClickListener(new ActivityFinishClickListener(this));
        // Each tile gets a fresh listener instance. The ids run in groups from 71x to 77x, six per
        // group except the 74x group, which has five, giving 41 tiles.
        findViewById(R.id.amoled_711).setOnClickListener(new AmoLedAction711ClickListener(this));
        findViewById(R.id.amoled_712).setOnClickListener(new AmoledButton712ClickListener(this));
        findViewById(R.id.amoled_713).setOnClickListener(new AmoledButton713ClickListener(this));
        findViewById(R.id.amoled_714).setOnClickListener(new AmoledButton714ClickListener(this));
        findViewById(R.id.amoled_715).setOnClickListener(new AmoledButton715ClickListener(this));
        findViewById(R.id.amoled_716).setOnClickListener(new AmoledButton716ClickListener(this));
        findViewById(R.id.amoled_721).setOnClickListener(new AmoledButton721ClickListener(this));
        findViewById(R.id.amoled_722).setOnClickListener(new ModeClick722(this));
        findViewById(R.id.amoled_723).setOnClickListener(new AmoledButton723ClickListener(this));
        findViewById(R.id.amoled_724).setOnClickListener(new AmoLedAction724ClickListener(this));
        findViewById(R.id.amoled_725).setOnClickListener(new AmoledButton725ClickListener(this));
        findViewById(R.id.amoled_726).setOnClickListener(new AmoLedAction726ClickListener(this));
        findViewById(R.id.amoled_731).setOnClickListener(new AmoledButton731ClickListener(this));
        findViewById(R.id.amoled_732).setOnClickListener(new AmoledButton732ClickListener(this));
        findViewById(R.id.amoled_733).setOnClickListener(new AmoLedAction733ClickListener(this));
        findViewById(R.id.amoled_734).setOnClickListener(new ModeClick734(this));
        findViewById(R.id.amoled_735).setOnClickListener(new AmoLedAction735ClickListener(this));
        findViewById(R.id.amoled_736).setOnClickListener(new AmoledButton736ClickListener(this));
        findViewById(R.id.amoled_741).setOnClickListener(new AmoLedAction741ClickListener(this));
        findViewById(R.id.amoled_743).setOnClickListener(new AmoledButton743ClickListener(this));
        findViewById(R.id.amoled_744).setOnClickListener(new AmoLedAction744ClickListener(this));
        findViewById(R.id.amoled_745).setOnClickListener(new ModeClick745(this));
        findViewById(R.id.amoled_746).setOnClickListener(new AmoLedAction746ClickListener(this));
        findViewById(R.id.amoled_751).setOnClickListener(new AmoledButton751ClickListener(this));
        findViewById(R.id.amoled_752).setOnClickListener(new AmoledButton752ClickListener(this));
        findViewById(R.id.amoled_753).setOnClickListener(new AmoledButton753ClickListener(this));
        findViewById(R.id.amoled_754).setOnClickListener(new AmoLedAction754ClickListener(this));
        findViewById(R.id.amoled_755).setOnClickListener(new AmoledButton755ClickListener(this));
        findViewById(R.id.amoled_756).setOnClickListener(new AmoledButton756ClickListener(this));
        findViewById(R.id.amoled_761).setOnClickListener(new ModeClick761(this));
        findViewById(R.id.amoled_762).setOnClickListener(new AmoLedAction762ClickListener(this));
        findViewById(R.id.amoled_763).setOnClickListener(new AmoledButton763ClickListener(this));
        findViewById(R.id.amoled_764).setOnClickListener(new ModeClick764(this));
        findViewById(R.id.amoled_765).setOnClickListener(new ModeClick765(this));
        findViewById(R.id.amoled_766).setOnClickListener(new AmoLedAction766ClickListener(this));
        findViewById(R.id.amoled_771).setOnClickListener(new AmoledButton771ClickListener(this));
        findViewById(R.id.amoled_772).setOnClickListener(new AmoledButton772ClickListener(this));
        findViewById(R.id.amoled_773).setOnClickListener(new ModeClick773(this));
        findViewById(R.id.amoled_774).setOnClickListener(new ModeClick774(this));
        findViewById(R.id.amoled_775).setOnClickListener(new ModeClick775(this));
        findViewById(R.id.amoled_776).setOnClickListener(new ModeClick776(this));
        // First native ad: build a loader for the unit with its loaded and failure listeners, then
        // send one request. Loading is asynchronous, so onCreate returns before either listener
        // runs.
        new AdLoader.Builder(this, NATIVE_AD_UNIT_ID).forNativeAd(new AmoLedNativeAdLoadedListener(this))
                .withAdListener(new AdFailureLogListener(this)).build().loadAd(new AdRequest.Builder().build());
        // A second, independent loader with its own listener pair, so the results of the two
        // requests arrive through different callbacks and share no loader state.
        new AdLoader.Builder(this, NATIVE_AD_UNIT_ID).forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdLoadFailureListener(this)).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Passes clockNumber as the int extra keyed "Digital". Any screen reading it back must use
     * that same key.
     */
    public void selectClock(int clockNumber) {
        startActivity(new Intent(this, InTechClocksDisplayActivity.class).putExtra("Digital", clockNumber));
    }

    /**
     * Registers the headline, body and call-to-action views of an inflated ad layout, copies the
     * ad's texts into them, then attaches the ad. All three views are cast to TextView, so the
     * layout must use TextViews for those ids, or the cast throws ClassCastException.
     */
    public static void populateNativeAdView(InTechAmoLEDActivity activity, NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Comes last, after the asset views are registered and filled, so the ad view is complete
        // when the ad is attached to it.
        adView.setNativeAd(nativeAd);
    }
}
