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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdMobHelper.loadInterstitial(this);
        AdHelper.loadInterstitial(this);
        new Handler(Looper.getMainLooper()).postDelayed(this::openMainMenu, SPLASH_MILLIS);
    }

    public void openMainMenu() {
        if (AdMobHelper.interstitialAd != null) {
            AdMobHelper.interstitialAd.show(this);
            AdMobHelper.interstitialAd.setFullScreenContentCallback(new SplashAdClosedCallback(this));
        } else if (AdHelper.isInterstitialReady) {
            AdHelper.showInterstitial(this, new SplashAdClosedListener(this));
        } else {
            startActivity(new Intent(this, MainMenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
