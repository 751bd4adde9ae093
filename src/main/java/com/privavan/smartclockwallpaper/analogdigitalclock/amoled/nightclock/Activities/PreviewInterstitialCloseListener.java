/*
 * Unity Mediation show listener holding a clock view and the preview screen; closing the
 * interstitial, or failing to show it, enables that view through the preview's enableClock and
 * requests new interstitials. Show and click events do nothing.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class PreviewInterstitialCloseListener implements IInterstitialAdShowListener {
    public final View clockView;
    public final InTechAnalogClockPreview preview;

    @Override // com.unity3d.mediation.IInterstitialAdShowListener
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    @Override // com.unity3d.mediation.IInterstitialAdShowListener
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    @Override // com.unity3d.mediation.IInterstitialAdShowListener
    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String impressionId) {
        // Treating a failed show as a close lets the user get the clock even when no ad could be
        // displayed.
        onInterstitialClosed(ad);
    }

    public PreviewInterstitialCloseListener(InTechAnalogClockPreview preview, View view) {
        this.preview = preview;
        this.clockView = view;
    }

    @Override // com.unity3d.mediation.IInterstitialAdShowListener
    public void onInterstitialClosed(InterstitialAd ad) {
        this.preview.enableClock(this.clockView);
        // Reloads through both the AdMob and Unity helpers, passing the preview activity itself as
        // context, where the AdMob callback passes the application context.
        AdMobHelper.loadInterstitial(this.preview);
        AdHelper.loadInterstitial(this.preview);
    }
}
