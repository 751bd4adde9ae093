/*
 * AdMob full-screen callback for the splash screen that, once the ad is dismissed or fails to
 * show, opens MainMenuActivity and starts loading the next interstitial.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public class SplashAdClosedCallback extends FullScreenContentCallback {
    public final InTechSplashActivity activity;

    public SplashAdClosedCallback(InTechSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent mainActivity = new Intent(this.activity, MainMenuActivity.class);
        // NEW_TASK with CLEAR_TASK starts the menu in a fresh task and removes the splash from the
        // back stack; the two flags are separate bits, so adding them equals OR-ing them.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(mainActivity);
        AdMobHelper.loadInterstitial(this.activity.getApplicationContext());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
