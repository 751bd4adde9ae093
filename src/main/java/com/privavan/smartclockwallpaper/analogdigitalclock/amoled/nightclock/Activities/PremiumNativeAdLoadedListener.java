package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.util.h1;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.ca0;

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
        try {
            isLoading = adLoader.c.h();
        } catch (RemoteException e) {
            h1.k("Failed to check if ad is loading.", e);
            isLoading = false;
        }
        if(isLoading)
            return;
        activity.adContainer.setVisibility(View.VISIBLE);
        NativeAdView adView=activity.nativeAdView;
        ca0 ad= (ca0) nativeAd;
        String headline;
        try {
            headline = ad.a.v();
        } catch (RemoteException e) {
            h1.h("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        ba0 icon=ad.c;
        if(icon==null){
            adView.getIconView().setVisibility(View.INVISIBLE);
        }
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }


}
