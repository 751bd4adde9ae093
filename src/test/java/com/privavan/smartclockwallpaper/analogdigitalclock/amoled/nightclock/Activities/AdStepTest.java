/*
 * Checks the ad step that sits before navigation in the main menu, splash, catalogue and clock
 * screens. setUp builds the menu and loads both the AdMob and the mediation interstitial. The
 * helpers use up one ad first so that the next show fails, and the assertions then require the
 * target screen to open anyway. opened drains the main looper before reading the next started
 * activity, so work posted by ad callbacks or the splash delay has run before the check.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;
import com.unity3d.mediation.IInterstitialAdShowListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdStepTest {
    private MainMenuActivity menu;
    private View amoledButton;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its listeners are wired
        // before the tests click.
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        amoledButton = menu.findViewById(R.id.btn_amoled_clocks);
        AdMobHelper.loadInterstitial(menu);
        AdHelper.loadInterstitial(menu);
    }

    /**
     * Exactly one screen must open: after the AMOLED list, no further start may be queued.
     */
    private void assertAmoledListOpened() {
        assertEquals(InTechAmoLEDActivity.class.getName(), opened(menu));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void openActionAlternatesAdMobMediationAndNoAd() {
        // Kept so the check below can confirm that a fresh AdMob ad replaces the one the first
        // click shows.
        InterstitialAd admob = AdMobHelper.interstitialAd;
        amoledButton.performClick();
        // Read before the looper runs. Nothing may have started yet, because navigation must wait
        // for the ad to be dismissed.
        assertNull("the screen waits for the ad's dismissal", shadowOf(menu).getNextStartedActivity());
        assertAmoledListOpened();
        assertNotNull(AdMobHelper.interstitialAd);
        assertNotSame("the next AdMob ad is loaded", admob, AdMobHelper.interstitialAd);

        // The second click is expected to take the mediation ad even though a new AdMob ad is
        // loaded, and then to start the next mediation load.
        assertTrue(AdHelper.isInterstitialReady);
        amoledButton.performClick();
        assertAmoledListOpened();
        assertTrue("the mediation ad is loaded again", AdHelper.isInterstitialReady);

        // With both ads cleared, the third click must open the list directly and still start new
        // loads of both kinds.
        AdMobHelper.interstitialAd = null;
        AdHelper.isInterstitialReady = false;
        amoledButton.performClick();
        assertAmoledListOpened();
        assertNotNull(AdMobHelper.interstitialAd);
        assertTrue(AdHelper.isInterstitialReady);
    }

    /** Shows the loaded AdMob ad once, so that showing it again fails. */
    private static void useAdMobAd(Activity activity) {
        AdMobHelper.interstitialAd.show(activity);
        // Idles the looper so the show's posted work finishes before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the loaded mediation ad once and leaves it flagged ready, so that showing it again fails. */
    private static void useMediationAd(Activity activity) {
        // The proxy answers every listener method with null, so the show's events are ignored.
        AdHelper.showInterstitial(activity, (IInterstitialAdShowListener) Proxy.newProxyInstance(AdStepTest.class.getClassLoader(),
                new Class<?>[]{IInterstitialAdShowListener.class}, (proxy, method, args) -> null));
        // Resetting the flag makes the screen under test take the mediation branch with an ad that
        // has already been shown.
        AdHelper.isInterstitialReady = true;
    }

    private static String opened(Activity from) {
        // Runs every task queued on the main looper first, so navigation posted by ad callbacks
        // has already happened.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", started);
        return started.getComponent().getClassName();
    }

    @Test
    public void menuAndSplashGoOnWhenTheirAdFailsToShow() {
        // Both menu buttons go through the same two failures: first a spent AdMob ad, then a spent
        // mediation ad.
        for (int button : new int[]{R.id.btn_amoled_clocks, R.id.btn_smart_clocks}) {
            String screen = (button == R.id.btn_amoled_clocks ? InTechAmoLEDActivity.class : InTechSmartClocksActivity.class).getName();
            useAdMobAd(menu);
            menu.findViewById(button).performClick();
            assertEquals(screen, opened(menu));
            useMediationAd(menu);
            menu.findViewById(button).performClick();
            assertEquals(screen, opened(menu));
            // After the mediation path, the screen must have requested a new mediation ad.
            assertTrue("a new mediation ad is loaded", AdHelper.isInterstitialReady);
        }

        for (boolean admob : new boolean[]{true, false}) {
            // A new splash is built for each case, because each one opens the menu only once.
            InTechSplashActivity splash = Robolectric.buildActivity(InTechSplashActivity.class).setup().get();
            if (admob) {
                useAdMobAd(splash);
            } else {
                // Clearing the AdMob ad forces the splash onto the mediation branch.
                AdMobHelper.interstitialAd = null;
                useMediationAd(splash);
            }
            // Three seconds passes the splash's two-second delay, so openMainMenu has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(MainMenuActivity.class.getName(), opened(splash));
        }
    }

    @Test
    public void catalogueTilesOpenTheirClockWhenTheAdFailsToShow() {
        InTechSmartClocksActivity catalogue = Robolectric.buildActivity(InTechSmartClocksActivity.class).setup().visible().get();
        // Each pair is a catalogue tab and one tile under it; the tab is clicked before the tile.
        int[][] tiles = {{R.id.tab_analog, R.id.clock605}, {R.id.tab_digital, R.id.preiew_pre_img3}, {R.id.tab_smart, R.id.preiew_pre_img3},
                {R.id.tab_animated, R.id.imgviewAnimClock5}, {R.id.tab_led, R.id.imageled5}, {R.id.tab_emoji, R.id.lin_layout_emoji4}};
        for (int[] tile : tiles) {
            catalogue.findViewById(tile[0]).performClick();
            // Analog tiles are expected to open InTechAnalogClockPreview, and every other tab's
            // tiles InTechClocksDisplayActivity.
            String screen = (tile[0] == R.id.tab_analog ? InTechAnalogClockPreview.class : InTechClocksDisplayActivity.class).getName();
            useAdMobAd(catalogue);
            catalogue.findViewById(tile[1]).performClick();
            assertEquals(screen, opened(catalogue));
            useMediationAd(catalogue);
            catalogue.findViewById(tile[1]).performClick();
            assertEquals(screen, opened(catalogue));
        }
    }

    @Test
    public void applyingAClockGoesOnWhenTheAdFailsToShow() {
        // 104 and 612 are the clock numbers passed in; 612 is later read back from the
        // preferences.
        InTechClocksDisplayActivity display = Robolectric.buildActivity(InTechClocksDisplayActivity.class,
                new Intent(menu, InTechClocksDisplayActivity.class).putExtra("Digital", 104)).setup().get();
        InTechAnalogClockPreview preview = Robolectric.buildActivity(InTechAnalogClockPreview.class,
                new Intent(menu, InTechAnalogClockPreview.class).putExtra("clockNumber", 612)).setup().get();
        // The display's clickCount is 0 on the first pass and 1 on the second. So the AdMob branch
        // can only be taken on the first pass, and the second pass reaches the mediation check.
        for (boolean admob : new boolean[]{true, false}) {
            if (admob) useAdMobAd(display); else useMediationAd(display);
            // Hidden first so the assertion below shows that this pass made it visible.
            display.appliedView.setVisibility(View.GONE);
            // Each apply click builds a new confirm dialog. The latest dialog is therefore this
            // confirm dialog, not the service dialog left open by the previous pass.
            display.findViewById(R.id.btn_apply).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, display.appliedView.getVisibility());

            if (admob) useAdMobAd(preview); else useMediationAd(preview);
            // commit() clears the preferences synchronously, so a CLOCK_NUMBER left from the
            // previous pass cannot satisfy the check.
            menu.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().clear().commit();
            preview.findViewById(R.id.btn_apply).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The default of -1 makes a missing key fail the check.
            assertEquals(612, menu.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", -1));
        }
    }
}
