/*
 * Native ad callback that fills the premium activity's existing NativeAdView with the ad's
 * headline, body, call-to-action and icon. It first makes the ad container visible and finally
 * registers the ad with the view. The ad is skipped whenever the activity's adLoader reports it is
 * still loading. The view's headline, body, call-to-action and icon subviews must already be set,
 * because each one is cast and written without a null check.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PremiumNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener  {
    public PremiumNativeAdLoadedListener(InTechPremiumActivity inTechPremiumActivity) {
        this.activity=inTechPremiumActivity;
    }

    public final InTechPremiumActivity activity;


    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        boolean isLoading;
        // skip while the loader is still loading; a failed check counts as not loading
        AdLoader adLoader = activity.adLoader;
        isLoading = adLoader.isLoading();
        if(isLoading)
            return;
        activity.adContainer.setVisibility(View.VISIBLE);
        NativeAdView adView=activity.nativeAdView;
        String headline = nativeAd.getHeadline();
        ((TextView) adView.getHeadlineView()).setText(headline);
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon=nativeAd.getIcon();
        // A missing icon hides the icon view but keeps its space (INVISIBLE, not GONE). A present
        // icon also sets the view back to visible, in case an earlier ad had hidden it.
        if(icon==null){
            adView.getIconView().setVisibility(View.INVISIBLE);
        }
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, so the ad is registered only after every asset view holds this
        // ad's content.
        adView.setNativeAd(nativeAd);
    }


}
