/*
 * Runs after a full-screen AdMob ad on the clocks display screen ends: it confirms with a toast,
 * shows the activity's applied view, and starts loading the next interstitial for the following
 * show.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;

public class ClocksDisplayAdClosedCallback extends FullScreenContentCallback {
    public final InTechClocksDisplayActivity activity;

    public ClocksDisplayAdClosedCallback(InTechClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Toast.makeText(this.activity.getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
        this.activity.appliedView.setVisibility(View.VISIBLE);
        AdMobHelper.loadInterstitial(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show takes the same path as a dismissal, so the clock is still reported as
        // applied when no ad appears.
        onAdDismissedFullScreenContent();
    }
}
