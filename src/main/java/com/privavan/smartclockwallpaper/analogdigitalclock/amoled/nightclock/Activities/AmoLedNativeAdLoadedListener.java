/*
 * Native ad callback that shows a newly loaded ad in the InTechAmoLEDActivity's fl_adsplaceholder
 * frame, or destroys the ad when the activity is going away.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

public class AmoLedNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener{

        public AmoLedNativeAdLoadedListener(InTechAmoLEDActivity inTechAmoLEDActivity) {
            this.activity=inTechAmoLEDActivity;
        }

        public final InTechAmoLEDActivity activity;


        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {

            // A destroyed, finishing or reconfiguring activity cannot host the view, so the ad is
            // destroyed here and not left holding its resources.
            if(activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }
            FrameLayout frameLayout=(FrameLayout)activity.findViewById(R.id.fl_adsplaceholder);
            NativeAdView adView=(NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified,null);
            // The inflated view is filled from the ad before it is attached. removeAllViews then
            // drops any earlier ad, so the frame shows only this one.
            InTechAmoLEDActivity.populateNativeAdView(activity,nativeAd,adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

        }


    }
