/*
 * Routes a preview click through an interstitial before the clock is enabled. It tries the AdMob
 * ad first, then the AdHelper ad if that one is ready. Otherwise it enables the clock at once and
 * asks both helpers to load.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public final class PreviewClickListener implements View.OnClickListener {
   public final InTechAnalogClockPreview preview;

   @Override
   public final void onClick(View view) {
      preview.interstitialAd = AdMobHelper.interstitialAd;
      // Every other click shows the cached interstitial before enabling the clock.
      if (preview.interstitialAd != null && preview.clickCount % 2 == 0) {
         preview.interstitialAd.show(preview);
         preview.interstitialAd.setFullScreenContentCallback(new PreviewClockAdClosedCallback(preview, view));
      } else if (AdHelper.isInterstitialReady) {
         AdHelper.showInterstitial(preview, new PreviewInterstitialCloseListener(preview, view));
      } else {
         preview.enableClock(view);
         AdMobHelper.loadInterstitial(preview);
         AdHelper.loadInterstitial(preview);
      }
      // Counted after every branch. With an AdMob ad cached, clicks 0, 2 and 4 show it, while
      // clicks 1 and 3 try AdHelper instead.
      preview.clickCount++;
   }

   public PreviewClickListener(InTechAnalogClockPreview preview) {
      this.preview = preview;
   }
}
