/*
 * Shows a loaded native ad in the activity's placeholder frame, or destroys the ad if the activity
 * is going away. The ad view is inflated from a layout, filled by the activity's static helper,
 * then swapped into the frame.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InTechAmoLEDActivity activity;

    public NativeAdLoadedListener(InTechAmoLEDActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An activity that is being destroyed, finishing or recreated will not display the ad, so
        // the ad is released at once.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        FrameLayout frameLayout2 = activity.findViewById(R.id.fl_adplaceholder3);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        InTechAmoLEDActivity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing the frame first keeps a later ad from stacking beside an earlier one.
        frameLayout2.removeAllViews();
        frameLayout2.addView(adView);
    }
}
