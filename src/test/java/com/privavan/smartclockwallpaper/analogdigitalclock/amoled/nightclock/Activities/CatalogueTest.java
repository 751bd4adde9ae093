/*
 * Drives the clock catalogue and its two preview screens under Robolectric. It checks which screen
 * each tile opens and with which clock number, what applying or cancelling a clock writes to the
 * "Settings" preferences, and when the analog preview asks for the phone-state permission. Dialog
 * buttons are pressed through press, which also drains the main looper, and savedClock reads the
 * stored number back. The last test feeds a RecordingClock through ClockConfigurator.applyTheme
 * and compares the recorded setter calls between clock numbers.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arbelkilani.clock.Clock;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.ClockService;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.PreviewScreenActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.ClockConfigurator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * The Robolectric application, used by every test to build intents and read preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The ad fields are static, so they are reset before every test to a state with no
     * interstitial loaded or ready, whatever an earlier test left behind.
     */
    @Before
    public void noAdsLoaded() {
        AdMobHelper.interstitialAd = null;
        AdHelper.isInterstitialReady = false;
    }

    /**
     * Clicks a button of the most recently shown dialog, then runs the main looper so work posted
     * by its listener happens before the caller asserts; the cast fails unless that dialog is an
     * AppCompat AlertDialog.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the clock number stored under CLOCK_NUMBER, or -1 when nothing has been saved, which
     * the cancel test relies on.
     */
    private int savedClock() {
        return app.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("CLOCK_NUMBER", -1);
    }

    @Test
    public void eachTabOpensItsClockWithItsNumber() {
        InTechSmartClocksActivity catalogue = Robolectric.buildActivity(InTechSmartClocksActivity.class).setup().visible().get();
        // Each row is tab id, tile id and expected clock number; the same tile id preiew_pre_img3
        // yields 103 under the digital tab and 122 under the smart tab, so the selected tab
        // decides the number.
        int[][] tiles = {{R.id.tab_analog, R.id.clock605, 605}, {R.id.tab_digital, R.id.preiew_pre_img3, 103},
                {R.id.tab_smart, R.id.preiew_pre_img3, 122}, {R.id.tab_animated, R.id.imgviewAnimClock5, 146},
                {R.id.tab_led, R.id.imageled5, 165}, {R.id.tab_emoji, R.id.lin_layout_emoji4, 34}};
        for (int[] tile : tiles) {
            catalogue.findViewById(tile[0]).performClick();
            catalogue.findViewById(tile[1]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the tab's ad, when one is loaded, is dismissed
            Intent started = shadowOf(catalogue).getNextStartedActivity();
            // Only the analog tab is expected to open InTechAnalogClockPreview and pass the number
            // as "clockNumber"; every other tab opens InTechClocksDisplayActivity with it under
            // "Digital".
            boolean analog = tile[0] == R.id.tab_analog;
            assertEquals((analog ? InTechAnalogClockPreview.class : InTechClocksDisplayActivity.class).getName(),
                    started.getComponent().getClassName());
            assertEquals(tile[2], started.getIntExtra(analog ? "clockNumber" : "Digital", -1));
        }
        // After all tabs have been walked, the close button must finish the catalogue.
        catalogue.findViewById(R.id.btn_close).performClick();
        assertTrue(catalogue.isFinishing());
    }

    /**
     * Starts the display screen the way a catalogue tile does, with the clock number under the
     * "Digital" extra.
     */
    private InTechClocksDisplayActivity display(int clockNumber) {
        return Robolectric.buildActivity(InTechClocksDisplayActivity.class,
                new Intent(app, InTechClocksDisplayActivity.class).putExtra("Digital", clockNumber)).setup().get();
    }

    @Test
    public void applyingADisplayedClockSavesItAndOffersTheService() {
        InTechClocksDisplayActivity activity = display(104);
        activity.findViewById(R.id.btn_apply).performClick();
        // The first dialog confirms applying; its positive button stores 104 and reveals
        // appliedView, and a second dialog then offers the clock service.
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(104, savedClock());
        assertEquals(View.VISIBLE, activity.appliedView.getVisibility());
        // Accepting the second dialog must start ClockService.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ClockService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void cancellingSavesNothingAndPreviewOpensTheNightClock() {
        InTechClocksDisplayActivity activity = display(131);
        activity.findViewById(R.id.btn_apply).performClick();
        // Declining leaves the preferences untouched, so savedClock still returns its -1 default
        // and appliedView stays GONE.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(-1, savedClock());
        assertEquals(View.GONE, activity.appliedView.getVisibility());

        // Preview works whether or not the clock was applied and hands the number on under
        // "clockNum".
        activity.findViewById(R.id.btn_preview).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(131, started.getIntExtra("clockNum", -1));
    }

    @Test
    public void analogPreviewAsksForThePhoneStateThenAppliesItsClock() {
        InTechAnalogClockPreview preview = Robolectric.buildActivity(InTechAnalogClockPreview.class,
                new Intent(app, InTechAnalogClockPreview.class).putExtra("clockNumber", 612)).setup().get();
        assertTrue(preview.findViewById(R.id.preview_clock) instanceof Clock);
        // Setup shows a dialog at once, and accepting it requests READ_PHONE_STATE.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.permission.READ_PHONE_STATE", shadowOf(preview).getLastRequestedPermission().requestedPermissions[0]);

        // Unlike the display screen, apply stores 612 before any dialog is pressed; the dialog
        // that follows offers the service.
        preview.findViewById(R.id.btn_apply).performClick();
        assertEquals(612, savedClock());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ClockService.class.getName(), shadowOf(preview).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void analogPreviewDoesNotAskOnceGranted() {
        // With the permission granted beforehand, setup shows no dialog at all; the activity here
        // is built without a clock number extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        Robolectric.buildActivity(InTechAnalogClockPreview.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Records what ClockConfigurator sets on a clock. */
    private static final class RecordingClock extends Clock {
        /**
         * Calls in the order made, as "setter value" strings, so two lists are equal only when the
         * same setters got the same values in the same order.
         */
        final List<Object> looks = new ArrayList<>();

        RecordingClock(Context context) {
            // Passes a null attribute set; only the four overridden setters are recorded, and the
            // rest keep Clock's own behaviour.
            super(context, null);
        }

        @Override public void setBorderColor(int color) { looks.add("border " + color); }
        @Override public void setNeedleSecondsColor(int color) { looks.add("seconds " + color); }
        @Override public void setShowHoursValues(boolean show) { looks.add("hours " + show); }
        @Override public void setShowSecondsNeedle(boolean show) { looks.add("second needle " + show); }
    }

    /**
     * Runs the real theme code for one clock number on a fresh recording clock and returns what it
     * set.
     */
    private List<Object> look(int clockNumber) {
        RecordingClock clock = new RecordingClock(app);
        new ClockConfigurator().applyTheme(clock, app, clockNumber);
        return clock.looks;
    }

    @Test
    public void eachAnalogFaceHasItsOwnLookAndOthersThePlainOne() {
        assertNotEquals(look(601), look(602));
        assertNotEquals(look(602), look(636));
        // Numbers 1 and 700 must get the same look, and that look includes a white border; 605
        // must never switch the second needle on.
        assertEquals(look(1), look(700));
        assertTrue(look(1).contains("border " + Color.WHITE));
        assertFalse(look(605).contains("second needle true"));
    }
}
