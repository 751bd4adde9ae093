/*
 * Drives the animated clock screens. setupLedClock uses a numeric layout id to choose which
 * one-second tickers to start and whether to set up an analog dial. applyClockTheme uses a theme
 * id to choose the dial and hand drawables for a CustomAnalogClock. Each ticker gets its own
 * java.util.Timer, kept in the timers list so onDestroy can cancel all of them. The start methods
 * post a task built with this activity to the main thread, and the views it needs are looked up
 * into the public fields just before scheduling. Both setup methods call findViewById, so the
 * matching layout must already be the content view.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;

import androidx.appcompat.app.AppCompatActivity;

import at.grabner.circleprogress.CircleProgressView;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.CustomAnalogClock;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClockActivity extends AppCompatActivity {
    public Time time;
    /**
     * Progress views filled in by the start methods and by some setupLedClock cases just before
     * their timer is scheduled. Any that a mode never looks up stay null.
     */
    public CircularProgressBar secondsProgressBar;
    public CircularProgressBar minutesProgressBar;
    public CircleProgressView secSegmentProgress;
    public CircleProgressView minSegmentProgress;
    /**
     * Holds every Timer created by this activity so onDestroy can cancel it. Each setup call only
     * adds entries, and nothing removes them before onDestroy.
     */
    private final List<Timer> timers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Cancelling stops each Timer's background thread and drops its pending ticks; otherwise
        // the tasks would keep calling into the destroyed activity every second.
        for (Timer timer : timers) {
            timer.cancel();
        }
        super.onDestroy();
    }

    // Starts the progress tickers (and dial, where needed) for the given clock layout id.
    public void setupLedClock(int clockMode) {
        // The cases differ only in which tickers they start. 161 and 164 run the seconds and
        // minutes bars, 163 runs seconds only, 167 runs the segment ticker, and 170 combines
        // seconds, minutes and segment. 168 and 169 add an auto-updating analog dial to the
        // seconds ticker.
        switch (clockMode) {
            case 161:
                startSecondsAndMinutesTimers();
                break;
            // Identical to case 161.
            case 164:
                startSecondsAndMinutesTimers();
                break;
            case 170:
                startSecondsAndMinutesTimers();
                startSegmentTimer();
                break;
            // Looks up both segment views itself and hands SecondsSegmentUpdateTask straight to
            // the Timer, so the task runs on that Timer's own thread rather than being posted
            // through runOnUiThread.
            case 165:
                secSegmentProgress = findViewById(R.id.SecSegmentProgress);
                minSegmentProgress = findViewById(R.id.MinSegmentProgress);
                Timer SegmentUpdateTimer = new Timer();
                timers.add(SegmentUpdateTimer);
                SegmentUpdateTimer.schedule(new SecondsSegmentUpdateTask(this), 0, 1000);
                break;
            // Segment ticker plus a separate minutes ticker; the minutes bar is looked up after
            // startSegmentTimer but still before its own timer is scheduled.
            case 166:
                startSegmentTimer();
                minutesProgressBar = findViewById(R.id.minutes_progress_bar);
                Timer MinutesUpdateTimer = new Timer();
                timers.add(MinutesUpdateTimer);
                MinutesUpdateTimer.schedule(new MinutesUpdateTask(this), 0, 1000);
                break;
            case 167:
                startSegmentTimer();
                break;
            // Requires a CustomAnalogClock with id selectedClock in the current layout; if
            // findViewById finds none, the init call throws a NullPointerException.
            case 168:
                startSecondsTimer();
                CustomAnalogClock clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.bg_led8_dial, R.drawable.needle_led8_h, R.drawable.needle_led8_m, R.drawable.needle_smart_sec_7, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            // Same hands and seconds needle as case 168; only the dial drawable differs.
            case 169:
                startSecondsTimer();
                CustomAnalogClock clockView2 = findViewById(R.id.selectedClock);
                clockView2.init(this,
                        R.drawable.bg_led9_dial, R.drawable.needle_led8_h, R.drawable.needle_led8_m, R.drawable.needle_smart_sec_7, 0, false, false);
                clockView2.setAutoUpdate(true);
                break;
            case 163:
                startSecondsTimer();
                break;
            // Any other id starts no timer and leaves every field untouched.
            default:
        }
    }


    /**
     * Both bars are looked up first so they are already set when the first tick runs, which the
     * zero delay makes immediate. A single Timer then runs one SecondsAndMinutesTickTask per tick
     * for both.
     */
    public void startSecondsAndMinutesTimers() {
        secondsProgressBar = findViewById(R.id.seconds_progress_bar);
        minutesProgressBar = findViewById(R.id.minutes_progress_bar);

        // A fresh Timer, with its own thread, for every call; it is registered before scheduling
        // so onDestroy can always reach it.
        Timer timer = new Timer();
        timers.add(timer);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs tasks on a background thread, while Android views may only be changed
                // from the main thread, so each tick is posted there.
                runOnUiThread(new SecondsAndMinutesTickTask(ClockActivity.this));
            }
        };
        // A 0 ms delay and a 1000 ms period give ticks at about 0 s, 1 s and 2 s. schedule uses
        // fixed delay, so a late tick pushes later ones back instead of catching up.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Seconds-only counterpart of startSecondsAndMinutesTimers, posting a SecondsTickTask to the
     * main thread once per second.
     */
    public void startSecondsTimer() {
        secondsProgressBar = findViewById(R.id.seconds_progress_bar);


        Timer secTimer = new Timer();
        timers.add(secTimer);
        TimerTask secTimerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new SecondsTickTask(ClockActivity.this));
            }
        };
        secTimer.schedule(secTimerTask, 0, 1000);
    }

    /**
     * Only the seconds segment view is looked up here; case 165, which also needs the minutes
     * segment view, finds both itself instead of calling this.
     */
    public void startSegmentTimer() {
        secSegmentProgress = findViewById(R.id.SecSegmentProgress);

        Timer SegmentUpdateTimer = new Timer();
        timers.add(SegmentUpdateTimer);
        SegmentUpdateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new SecondsViewTickTask(ClockActivity.this));
            }
        }, 0, 1000);
    }

    // Sets the dial and hand drawables for the given clock theme id.
    public void applyClockTheme(int clockThemeId) {
        CustomAnalogClock clockView;
        // Ids 136 to 153 target the view clock_view, while 121 and 126 to 129 target
        // selectedClock, so each theme works only in a layout holding the matching id.
        switch (clockThemeId) {
            case 140:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_3, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 145:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_7, R.drawable.needle_anim_h_7, R.drawable.needle_anim_m_7, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 143:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_6, R.drawable.needle_anim_h_6, R.drawable.needle_anim_m_6, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 144:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.layout_dddd, R.drawable.needle_hhhh, R.drawable.needle_m, R.drawable.needle_anim_s_11, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 139:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bg_dial_anima2, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 136:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bg_dial_animat, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_yellow, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 141:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_4, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 137:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bg_dial_anim0, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_yellow, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 142:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_5, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 138:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bg_dial_anim3, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 146:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_12, R.drawable.needle_anim_h_10, R.drawable.needle_anim_m_10, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 148:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_19, R.drawable.needle_anim_h_19, R.drawable.needle_anim_m_19, R.drawable.needle_anim_s_19, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 147:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_20, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 149:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_23, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 150:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bganim_dial_25, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 151:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bgdial9_1, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 152:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bgdial9_2, R.drawable.needle_anim_h, R.drawable.needle_anim_m, R.drawable.needle_anim_s_red, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 153:
                clockView = findViewById(R.id.clock_view);
                clockView.init(this,
                        R.drawable.bgdial9_3, R.drawable.needle_h9_3, R.drawable.needle_m9_3, R.drawable.needle_s9_3, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 126:
                clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.bgsmart_dial_7_2, R.drawable.needle_smart_hr_7, R.drawable.needle_smart_min_7, R.drawable.needle_smart_sec_7, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 128:
                clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.bgsmart_dial_9_2, R.drawable.needle_smart_hr_9, R.drawable.needle_smart_min_9, R.drawable.needle_smart_sec_9, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 127:
                clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.bgsmart_dial_8, R.drawable.needle_smart_hr_8, R.drawable.needle_smart_min_8, R.drawable.needle_smart_sec_8, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 129:
                clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.bgsmart_dial_10_2, R.drawable.needle_smart_hr_10, R.drawable.needle_smart_min_10, R.drawable.needle_smart_sec_10, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            case 121:
                clockView = findViewById(R.id.selectedClock);
                clockView.init(this,
                        R.drawable.smart_2_2, R.drawable.needle_smart_hr_2, R.drawable.needle_smart_min_2, R.drawable.needle_smart_sec_2, 0, false, false);
                clockView.setAutoUpdate(true);
                break;
            default:
                break;
        }

    }
}
