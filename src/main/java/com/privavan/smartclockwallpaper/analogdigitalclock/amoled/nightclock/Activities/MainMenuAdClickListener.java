/*
 * Routes a main-menu tap to InTechAmoLEDActivity, putting an interstitial in front when one is
 * ready: AdMob first, then Unity mediation, else the activity opens at once and both networks are
 * asked to load. The ad listeners open the activity once their ad ends.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import android.view.View;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public final class MainMenuAdClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        activity.interstitialAd = AdMobHelper.interstitialAd;
        // Every other click shows the AdMob interstitial if one is loaded
        if (activity.interstitialAd != null && this.activity.adClickCount % 2 == 0) {
            activity.interstitialAd.show(activity);
            this.activity.interstitialAd.setFullScreenContentCallback(new AmoledAdLoadedListener(activity));
        } else if (AdHelper.isInterstitialReady) {
            AdHelper.showInterstitial(activity, new AmoledInterstitialListener(activity));
        } else {
            this.activity.startActivity(new Intent(activity, InTechAmoLEDActivity.class));
            AdMobHelper.loadInterstitial(activity);
            AdHelper.loadInterstitial(activity);
        }
        // Counted on every click, whichever branch ran: count 0 tries AdMob, 1 skips it, 2 tries
        // it again.
        activity.adClickCount++;
    }

    public MainMenuAdClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
