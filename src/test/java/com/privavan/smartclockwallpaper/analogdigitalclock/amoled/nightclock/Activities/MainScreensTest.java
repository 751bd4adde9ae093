/*
 * Walks the app's main screens under Robolectric: the splash hand-off to the main menu, the switch
 * that starts and stops ClockService, the menu dialog, the AMOLED catalogue with its native ads,
 * the animation settings and the premium screen. Most checks read the next intent a shadow
 * recorded or a field the activity exposes. The main looper is idled where the screens post work,
 * so the test sees the result. The animation test spans two activities, since settings chosen on
 * one screen must show on the night clock built afterwards.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.ClockService;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.PreviewScreenActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Runs everything queued on the main looper without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherReachesTheMainMenu() {
        InTechSplashActivity splash = Robolectric.buildActivity(InTechSplashActivity.class).setup().get();
        // Moves the paused main-looper clock 3 seconds ahead so the splash's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), started.getComponent().getClassName());
        // Exact flags: the menu starts in a fresh task with the splash cleared from it, so back
        // does not return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        // By then the splash is expected to have marked the interstitial ready.
        assertTrue(AdHelper.isInterstitialReady);

        // A second splash is destroyed before its delay passes, and the following 3 seconds of
        // looper time must start nothing.
        InTechSplashActivity left = Robolectric.buildActivity(InTechSplashActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("a splash left early opens nothing", shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void serviceSwitchStartsAndStopsTheClockService() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        CompoundButton toggle = menu.findViewById(R.id.switch_clock_service);

        // setChecked fires the switch's listener directly, so no click or idle is needed before
        // reading the started service.
        toggle.setChecked(true);
        assertEquals(ClockService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
        assertEquals("is enabled", menu.serviceStatusText.getText().toString());

        toggle.setChecked(false);
        assertEquals(ClockService.class.getName(), shadowOf(menu).getNextStoppedService().getComponent().getClassName());
        assertEquals("is disabled", menu.serviceStatusText.getText().toString());
    }

    @Test
    public void menuDialogDismissesOrLeavesTheApp() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.btn_menu).performClick();
        assertTrue(menu.dialog.isShowing());
        menu.dialog.findViewById(R.id.btn_dismiss).performClick();
        assertFalse(menu.dialog.isShowing());

        menu.findViewById(R.id.btn_menu).performClick();
        menu.dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void amoledTilesOpenTheirClockAndNativeAdsFillThePlaceholders() {
        InTechAmoLEDActivity amoled = Robolectric.buildActivity(InTechAmoLEDActivity.class).setup().get();
        // Tile view ids are looked up by name, "amoled_" plus the number, so the loop also checks
        // that the layout keeps that naming; each tile passes its number under "Digital".
        for (int clock : new int[]{712, 722, 711}) {
            amoled.findViewById(amoled.getResources().getIdentifier("amoled_" + clock, "id", amoled.getPackageName())).performClick();
            Intent started = shadowOf(amoled).getNextStartedActivity();
            assertEquals(InTechClocksDisplayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(clock, started.getIntExtra("Digital", -1));
        }
        idle();
        // After idling, each placeholder must hold a NativeAdView as its first child, with the
        // ad's headline bound.
        for (int placeholder : new int[]{R.id.fl_adsplaceholder, R.id.fl_adplaceholder3}) {
            NativeAdView ad = (NativeAdView) ((FrameLayout) amoled.findViewById(placeholder)).getChildAt(0);
            assertEquals("Night Clock Pro", ((TextView) ad.getHeadlineView()).getText().toString());
        }
        amoled.findViewById(R.id.btn_back).performClick();
        assertTrue(amoled.isFinishing());
    }

    @Test
    public void speedRuleAndChosenAnimationReachTheNightClock() {
        InTechAnimationPreviewActivity settings = Robolectric.buildActivity(InTechAnimationPreviewActivity.class).setup().get();
        SeekBar speed = settings.findViewById(R.id.seek_bar_speed);
        // Pairs of seek bar progress and expected duration in ms; they fit duration = 10000 -
        // progress between 1000 and 9000, held at 10000 at or below 1000 and at 1000 at or above
        // 9000, so 6500 gives 3500.
        int[][] rule = {{400, 10000}, {1000, 10000}, {1001, 8999}, {6500, 3500}, {9000, 1000}, {9500, 1000}};
        for (int[] step : rule) {
            speed.setProgress(step[0]);
            // setProgress alone does not set the duration; it is read in onStopTrackingTouch, so
            // that callback is called by hand.
            shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
            assertEquals(step[1], settings.animationDuration);
        }
        // 7000 maps to 10000 - 7000 = 3000, the duration asserted on the night clock below, and
        // anim_case_2 selects the rotation.
        speed.setProgress(7000);
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        settings.findViewById(R.id.anim_case_2).performClick();

        // Clock 107 is one of the faces that plays the stored animation, as
        // PreviewScreenActivityTest also checks.
        PreviewScreenActivity nightClock = Robolectric.buildActivity(PreviewScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewScreenActivity.class).putExtra("clockNum", 107)).setup().get();
        View clock = nightClock.findViewById(R.id.relative_Layout_wid2layout);
        assertTrue(clock.getAnimation() instanceof RotateAnimation);
        assertEquals(3000, clock.getAnimation().getDuration());
    }

    @Test
    public void premiumScreenShowsTheNativeAd() {
        InTechPremiumActivity premium = Robolectric.buildActivity(InTechPremiumActivity.class).setup().get();
        idle();

        // Once the ad is bound, its container is shown and each asset view holds the ad's text.
        assertEquals(View.VISIBLE, premium.adContainer.getVisibility());
        assertEquals("Night Clock Pro", ((TextView) premium.nativeAdView.getHeadlineView()).getText().toString());
        assertEquals("Every clock face, no ads.", ((TextView) premium.nativeAdView.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) premium.nativeAdView.getCallToActionView()).getText().toString());
        // INVISIBLE rather than GONE, so the icon view keeps its space in the layout.
        assertEquals(View.INVISIBLE, premium.nativeAdView.getIconView().getVisibility());
    }
}
