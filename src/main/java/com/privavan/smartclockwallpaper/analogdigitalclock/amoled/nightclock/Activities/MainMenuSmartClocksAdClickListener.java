package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import android.view.View;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public final class MainMenuSmartClocksAdClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        MainMenuActivity activity = this.activity;
        activity.interstitialAd = AdMobHelper.interstitialAd;
        // Every other click shows the AdMob interstitial if one is loaded
        if (activity.interstitialAd != null && this.activity.adClickCount % 2 == 0) {
            MainMenuActivity mainMenuActivity = this.activity;
            mainMenuActivity.interstitialAd.show(mainMenuActivity);
            this.activity.interstitialAd.setFullScreenContentCallback(new MainMenuSmartClocksAdListener(activity));
        } else if (AdHelper.isInterstitialReady) {
            AdHelper.showInterstitial(activity, new SmartClocksInterstitialListener(activity));
        } else {
            this.activity.startActivity(new Intent(activity, InTechSmartClocksActivity.class));
            AdMobHelper.loadInterstitial(activity);
            AdHelper.loadInterstitial(activity);
        }
        MainMenuActivity mainMenuActivity2 = this.activity;
        mainMenuActivity2.adClickCount++;
    }

    public MainMenuSmartClocksAdClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
