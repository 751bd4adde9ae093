/*
 * Starts loading both interstitials when the launcher screen is created, then after two seconds
 * runs openMainMenu on the main thread. openMainMenu prefers the AdMob ad, then the mediation ad.
 * Only when neither has loaded within those two seconds does it open the main menu itself. In the
 * ad branches, opening the menu is left to the callback or listener that receives this activity.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

/**
 * The launcher: starts loading the app's ads, shows briefly, then opens the main menu through the ad step.
 */
public class InTechSplashActivity extends AppCompatActivity {
    private static final long SPLASH_MILLIS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdMobHelper.loadInterstitial(this);
        AdHelper.loadInterstitial(this);
        handler.postDelayed(this::openMainMenu, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending openMainMenu so it cannot run against a destroyed activity, for
        // example when the user leaves within the two seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void openMainMenu() {
        if (AdMobHelper.interstitialAd != null) {
            AdMobHelper.interstitialAd.show(this);
            AdMobHelper.interstitialAd.setFullScreenContentCallback(new SplashAdClosedCallback(this));
        } else if (AdHelper.isInterstitialReady) {
            AdHelper.showInterstitial(this, new SplashAdClosedListener(this));
        } else {
            // These flags start a new task and clear the old one, so Back from the main menu does
            // not return to the splash.
            startActivity(new Intent(this, MainMenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
