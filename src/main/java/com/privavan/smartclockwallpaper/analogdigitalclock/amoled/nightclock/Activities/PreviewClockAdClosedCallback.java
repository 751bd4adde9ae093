/*
 * AdMob full-screen callback that, once the ad ends, enables the clock view it was built with on
 * the preview screen and requests the next interstitial.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public class PreviewClockAdClosedCallback extends FullScreenContentCallback {
    public final InTechAnalogClockPreview preview;
    public final View clockView;

    public PreviewClockAdClosedCallback(InTechAnalogClockPreview preview, View view) {
        this.preview = preview;
        this.clockView = view;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        preview.enableClock(clockView);
        AdMobHelper.loadInterstitial(preview.getApplicationContext());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show still enables the clock, so an ad that cannot display does not leave the
        // chosen clock disabled.
        onAdDismissedFullScreenContent();
    }
}
