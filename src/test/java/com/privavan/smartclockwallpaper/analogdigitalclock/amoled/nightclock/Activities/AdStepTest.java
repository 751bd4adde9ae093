package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStepTest {
    private MainMenuActivity menu;
    private View amoledButton;

    @Before
    public void setUp() {
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        amoledButton = menu.findViewById(R.id.btn_amoled_clocks);
        com.google.android.material.a.a(menu);
        AdHelper.loadInterstitial(menu);
    }

    private void assertAmoledListOpened() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(InTechAmoLEDActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void openActionAlternatesAdMobMediationAndNoAd() {
        InterstitialAd admob = com.google.android.material.a.a_4;
        amoledButton.performClick();
        assertNull("the screen waits for the ad's dismissal", shadowOf(menu).getNextStartedActivity());
        assertAmoledListOpened();
        assertNotNull(com.google.android.material.a.a_4);
        assertNotSame("the next AdMob ad is loaded", admob, com.google.android.material.a.a_4);

        assertTrue(AdHelper.isInterstitialReady);
        amoledButton.performClick();
        assertAmoledListOpened();
        assertTrue("the mediation ad is loaded again", AdHelper.isInterstitialReady);

        com.google.android.material.a.a_4 = null;
        AdHelper.isInterstitialReady = false;
        amoledButton.performClick();
        assertAmoledListOpened();
        assertNotNull(com.google.android.material.a.a_4);
        assertTrue(AdHelper.isInterstitialReady);
    }
}
