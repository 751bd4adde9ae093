/*
 * Ends an AdMob full-screen ad shown before the smart clocks screen: on dismissal it opens
 * InTechSmartClocksActivity and has AdMobHelper load a replacement interstitial.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public class MainMenuSmartClocksAdListener extends com.google.android.gms.ads.FullScreenContentCallback {

    public final MainMenuActivity activity;

    public MainMenuSmartClocksAdListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, InTechSmartClocksActivity.class);
        activity.startActivity(intent);
        AdMobHelper.loadInterstitial(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // A failed show reuses the dismissal path, so the screen still opens.
        onAdDismissedFullScreenContent();
    }
}
