/*
 * Full-screen ad callback used when an interstitial is shown for the fragment: once the ad closes
 * or cannot be shown, it opens the clock display for the stored position. It then asks AdMobHelper
 * to load the next interstitial.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public class AdDismissCallback extends FullScreenContentCallback {
    public final AnimClocksFragment fragment;
    public final int position;

    public AdDismissCallback(AnimClocksFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        fragment.openClockDisplay(position);
        AdMobHelper.loadInterstitial(fragment.context);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show takes the same path as dismissal, so the clock still opens.
        onAdDismissedFullScreenContent();
    }
}
