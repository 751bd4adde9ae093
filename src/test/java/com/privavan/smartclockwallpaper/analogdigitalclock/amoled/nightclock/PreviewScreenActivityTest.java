/*
 * Opens the night-clock screen, PreviewScreenActivity, for many clock numbers under Robolectric
 * and checks what each face draws. It also checks how the screen reacts to battery, phone-state
 * and notification events, touch gestures and long presses, and that ClockService opens it when
 * the screen turns off. open builds a visible activity for one number; tick waits real time for
 * java.util.Timer threads and then runs the ticks they posted to the main looper; timerThreads
 * finds those threads by name so a test can see that they end. Expected values are read from
 * Calendar or android.text.format.Time when the test runs, so assertions follow the current time
 * rather than fixed values.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.format.Time;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.arbelkilani.clock.Clock;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.ClockService;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.NotificationService;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.CustomAnalogClock;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.SettingsStore;
import com.skydoves.medal.MedalAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;

import at.grabner.circleprogress.CircleProgressView;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PreviewScreenActivityTest {

    /**
     * Passes the number under "clockNum" and makes the activity visible, so views are attached and
     * laid out before the test reads them.
     */
    private static PreviewScreenActivity open(int clockNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewScreenActivity.class).putExtra("clockNum", clockNumber);
        return Robolectric.buildActivity(PreviewScreenActivity.class, intent).setup().visible().get();
    }

    /** Lets the activity's timers fire and their posted ticks run. */
    private static void tick() throws InterruptedException {
        // The timers run on their own threads in real time, so the test must really sleep; 300 ms
        // is the time they get to post a tick, which idle then runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads one Calendar field for the current moment in the default time zone.
     */
    private static int now(int field) {
        return Calendar.getInstance().get(field);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text is exactly the given day and
     * carries at least one StyleSpan; the first match ends the search.
     */
    private static boolean hasBoldDay(View view, String day) {
        if (view instanceof TextView && day.equals(((TextView) view).getText().toString())
                && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), StyleSpan.class).length > 0) return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasBoldDay(((ViewGroup) view).getChildAt(i), day)) return true;
            }
        }
        return false;
    }

    @Test
    public void calendarFaceMarksToday() {
        PreviewScreenActivity activity = open(75);
        // Clock 75's calendar view is expected to style today's date, found by its day-of-month
        // text.
        assertTrue(hasBoldDay(activity.findViewById(R.id.materialCalendarView), String.valueOf(now(Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void amoledEmojiAndAnalogFacesOpen() {
        // 745 must show a battery text, 34 a black ChangeBG background, and 605 a Clock with its
        // digital time row visible.
        assertNotNull(open(745).findViewById(R.id.text_view_battery));
        assertEquals(Color.BLACK, ((ColorDrawable) open(34).findViewById(R.id.ChangeBG).getBackground()).getColor());
        PreviewScreenActivity analog = open(605);
        assertTrue(analog.findViewById(R.id.clock_view) instanceof Clock);
        assertEquals(View.VISIBLE, analog.findViewById(R.id.lin_layout_analog_digital_time).getVisibility());
    }

    @Test
    public void digitalFacePlaysTheChosenAnimation() {
        // The index is the ANIM_CASE value: case 0 plays nothing, 1 fades, 2 rotates, and 3 to 6
        // use MedalAnimation.
        Class<?>[] expected = {null, AlphaAnimation.class, RotateAnimation.class, MedalAnimation.class, MedalAnimation.class,
                MedalAnimation.class, MedalAnimation.class};
        for (int animCase = 0; animCase < expected.length; animCase++) {
            // commit writes synchronously, so the values are stored before open builds the next
            // activity; clock numbers run from 101 to 107, one per case.
            new SettingsStore(RuntimeEnvironment.getApplication()).preferences.edit()
                    .putBoolean("IS_ANIM", true).putInt("ANIM_CASE", animCase).putInt("ANIM_SPEED", 1500).commit();
            View clock = open(101 + animCase).findViewById(R.id.relative_Layout_wid2layout);
            if (expected[animCase] == null) {
                assertNull(clock.getAnimation());
            } else {
                assertEquals(expected[animCase], clock.getAnimation().getClass());
                // The animation's duration must equal the stored ANIM_SPEED, here 1500 ms.
                assertEquals(1500, clock.getAnimation().getDuration());
            }
        }
    }

    @Test
    public void smartAndAnimatedFacesTurnTheirHandsToNow() {
        // Each row is a clock number, the view id of its CustomAnalogClock, and the drawable its
        // dial must be built from.
        for (int[] face : new int[][]{{121, R.id.selectedClock, R.drawable.smart_2_2}, {140, R.id.clock_view, R.drawable.bganim_dial_3},
                {142, R.id.clock_view, R.drawable.bganim_dial_5}}) {
            CustomAnalogClock clock = open(face[0]).findViewById(face[1]);
            assertEquals(face[2], shadowOf(clock.dial).getCreatedFromResId());
            // A minute is 6 degrees, so 30 minutes gives 180; the 6-degree tolerance allows the
            // minute to change between the activity reading the time and the test doing so.
            assertEquals(now(Calendar.MINUTE) * 6, clock.minuteRotation, 6);
            // An hour is 30 degrees plus the minute's share, so 3:30 gives (3 + 0.5) * 30 = 105;
            // Calendar.HOUR runs 0 to 11, so noon reads as 0.
            assertEquals((now(Calendar.HOUR) + now(Calendar.MINUTE) / 60f) * 30, clock.hourRotation, 1);
        }
    }

    @Test
    public void ledFacesTickToTheCurrentSecondAndMinute() throws Exception {
        // The ticks read android.text.format.Time, which runs on Robolectric's clock
        ShadowSystemClock.advanceBy(Duration.ofMinutes(17).plusSeconds(23));
        // The snapshot is taken after the clock is moved 17 min 23 s off its starting values.
        // Robolectric's clock then stays still through the sleeps and idles below, so the faces
        // must show this second and minute.
        Time time = new Time();
        time.setToNow();
        // Clock 161 shows the time on two circular progress bars, one for seconds and one for
        // minutes.
        PreviewScreenActivity bars = open(161);
        tick();
        assertEquals(time.second, bars.<CircularProgressBar>findViewById(R.id.seconds_progress_bar).getProgress(), 0);
        assertEquals(time.minute, bars.<CircularProgressBar>findViewById(R.id.minutes_progress_bar).getProgress(), 0);

        // Clock 165 shows the time on segmented circles, read through their value field.
        PreviewScreenActivity segments = open(165);
        tick();
        assertEquals(time.second, segments.<CircleProgressView>findViewById(R.id.SecSegmentProgress).value, 0);
        assertEquals(time.minute, segments.<CircleProgressView>findViewById(R.id.MinSegmentProgress).value, 0);

        // Timer threads already running, so the difference below keeps only those that clock 170
        // starts.
        Set<Thread> timers = timerThreads();
        ActivityController<PreviewScreenActivity> closed = Robolectric.buildActivity(PreviewScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewScreenActivity.class).putExtra("clockNum", 170)).setup();
        Set<Thread> started = timerThreads();
        started.removeAll(timers);
        // Destroying the activity must end its timers; each gets up to a second to finish before
        // the check.
        closed.pause().stop().destroy();
        for (Thread timer : started) timer.join(1000);
        // Keeps the check from passing on an empty set: clock 170 must have started at least one
        // timer.
        assertFalse(started.isEmpty());
        assertTrue("its timers stop with the clock", started.stream().noneMatch(Thread::isAlive));
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a counter, which is how they are picked out
     * of all live threads.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) timers.add(thread);
        }
        return timers;
    }

    @Test
    public void showsBatteryAndClosesOnRinging() {
        PreviewScreenActivity activity = open(601);
        TextView battery = activity.findViewById(R.id.text_view_battery);

        // plugged 0 must give only the level followed by " %"; a nonzero plugged value adds the
        // "Charging " prefix.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 55).putExtra("plugged", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("55 %", battery.getText().toString());
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 56).putExtra("plugged", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Charging 56 %", battery.getText().toString());
        // An idle phone state must change neither the text nor the activity; only ringing finishes
        // it.
        activity.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Charging 56 %", battery.getText().toString());
        assertFalse(activity.isFinishing());

        activity.sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postedNotificationsFillTheIconSlotsOnce() {
        PreviewScreenActivity activity = open(601);
        // Gives the package manager an icon for each package so the slots have something to show.
        for (String name : new String[]{"com.example.mail", "com.example.chat"}) {
            shadowOf(activity.getPackageManager()).setApplicationIcon(name, new ColorDrawable(Color.WHITE));
        }
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();

        // Three posts from two packages, one repeated: the repeat must fill no extra slot, leaving
        // the third slot GONE and two packages recorded.
        for (String name : new String[]{"com.example.mail", "com.example.mail", "com.example.chat"}) {
            listener.onNotificationPosted(new StatusBarNotification(name, name, 1, null, 0, 0, new Notification(),
                    Process.myUserHandle(), null, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_VIEW_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_VIEW2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageview3).getVisibility());
        assertEquals(2, activity.recentPackages.size());
    }

    /**
     * Feeds one gesture to the activity: the first point is a down, the last an up, and any
     * between are moves; each point is x, y and a time offset in ms from start, which is also
     * every event's down time.
     */
    private static void touch(PreviewScreenActivity activity, long start, float[][] points) {
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.onTouchEvent(MotionEvent.obtain(start, start + (long) points[i][2], action, points[i][0], points[i][1], 0));
        }
    }

    @Test
    public void doubleTapAndHorizontalFlingClose() {
        PreviewScreenActivity tapped = open(601);
        long start = SystemClock.uptimeMillis();
        // Two taps, the second starting 150 ms after the first, must read as a double tap and
        // close the screen.
        touch(tapped, start, new float[][]{{100, 100, 0}, {100, 100, 50}});
        touch(tapped, start, new float[][]{{100, 100, 150}, {100, 100, 200}});
        assertTrue(tapped.isFinishing());

        PreviewScreenActivity vertical = open(601);
        // A fast vertical drag of 600 px must not close the screen.
        touch(vertical, SystemClock.uptimeMillis(), new float[][]{{200, 100, 0}, {200, 300, 30}, {200, 500, 60}, {200, 700, 90}});
        assertFalse(vertical.isFinishing());

        PreviewScreenActivity swiped = open(601);
        // A leftward drag of 500 px in 90 ms counts as a horizontal fling and closes the screen.
        touch(swiped, SystemClock.uptimeMillis(), new float[][]{{600, 500, 0}, {400, 500, 30}, {250, 500, 60}, {100, 500, 90}});
        assertTrue(swiped.isFinishing());
    }

    @Test
    public void longPressSpeaksTheTime() {
        // Marks English as available in the shadow speech engine before the activity creates one.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        ActivityController<PreviewScreenActivity> controller = Robolectric.buildActivity(PreviewScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewScreenActivity.class).putExtra("clockNum", 601)).setup();
        PreviewScreenActivity activity = controller.get();
        // The allowed sentences, built from the hour (0 to 11), the minute, and AM or PM in the
        // format AdMobHelper.spokenTime uses.
        Set<String> expected = new HashSet<>(List.of(sentence(), sentence(Calendar.getInstance())));

        activity.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A down with no up, held for a second of looper time, lets the gesture detector report a
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the speech engine's part
        String spoken = engine.getLastSpokenText();
        // On failure, the message lists the allowed sentences next to the one spoken.
        assertTrue(spoken + " not in " + expected, expected.contains(spoken));

        // A second long press must shut the first engine down, and destroying the activity must
        // shut the newest one down.
        activity.onLongPress(null);
        assertTrue("the earlier engine is shut down", engine.isShutdown());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    private static String sentence() {
        return sentence(Calendar.getInstance());
    }

    private static String sentence(Calendar calendar) {
        // Calendar.AM_PM is 0 for AM and 1 for PM.
        return AdMobHelper.spokenTime(String.valueOf(calendar.get(Calendar.HOUR)),
                String.valueOf(calendar.get(Calendar.MINUTE)), calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
    }

    @Test
    public void clockServiceOpensTheNightClockWhenTheScreenTurnsOff() {
        // Creating the service must put it in the foreground with a notification.
        ServiceController<ClockService> controller = Robolectric.buildService(ClockService.class).create();
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewScreenActivity.class.getName(), started.getComponent().getClassName());
        // A start from a service context needs FLAG_ACTIVITY_NEW_TASK; other flags may also be
        // set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // After destroy, a screen-off broadcast must start nothing, so the service's receiver no
        // longer listens.
        controller.destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
