/*
 * Shows a full-screen clock picked by a numeric id: onCreate reads the id from the launching
 * intent or from the "Settings" preferences, inflates the matching layout, then hides the system
 * bars, sets window brightness from a preference and builds a gesture detector. Between onResume
 * and onPause, one receiver keeps the battery text current and closes the screen when a call
 * starts ringing. A second receiver takes local "notification_added" broadcasts and puts the icon
 * of each new package into the next free image slot, up to four. Double tap, a long enough
 * horizontal fling or a ringing call close the screen, a long press speaks the current time, and
 * back does nothing.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arbelkilani.clock.Clock;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.ClockActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.ClockConfigurator;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.SettingsStore;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class PreviewScreenActivity extends ClockActivity implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, TextToSpeech.OnInitListener
{
    /**
     * Layout selector set in onCreate; its range picks the family: 71–99 calendar, 711–776 amoled,
     * 101–116 digital, 120–131 smart, 136–153 animated, 161–173 LED, 31–42 emoji, and any other
     * value the generic clock layout.
     */
    public int clockNumber;
    /**
     * The "Settings" preferences file, read for the fallback clock id and the "brightness" value.
     */
    public SharedPreferences prefs;
    /**
     * Created at the end of onCreate with this activity as both gesture and double-tap listener;
     * onTouchEvent feeds it every touch, and onDestroy sets it to null.
     */
    public GestureDetectorCompat gestureDetector;
    /**
     * Cached in onCreate so that onWindowFocusChanged can compare it with KITKAT.
     */
    public int sdkVersion;
    /**
     * Looked up after the layout is chosen and written only by batteryReceiver.
     */
    public TextView batteryText;
    /**
     * Created in the constructor; onDestroy removes every callback and message queued on it.
     */
    public Handler handler;
    public static final int NO_FLAGS;
    /**
     * Notification icon slots, filled in order by messageReceiver; a slot counts as free while it
     * is not shown.
     */
    public ImageView appIconOne, appIconTwo, appIconThree, appIconFour;
    /**
     * Package names already handled by messageReceiver, so each package is processed once while
     * the activity lives; onDestroy clears it.
     */
    public ArrayList<String> recentPackages;
    /**
     * Set only by the digital branch and the generic branch of onCreate; the other branches leave
     * it null.
     */
    public View clockContainer;
    /**
     * Loaded by setAnimation, blink for case 1 and rotate for case 2.
     */
    public Animation rotateAnimation, blinkAnimation;
    /**
     * Created first in onCreate, before any branch can call setAnimation, which reads its
     * preferences.
     */
    public SettingsStore settings;
    /**
     * Speech engine created on each long press; onDestroy shuts down whichever one is current.
     */
    public TextToSpeech tts;

    /**
     * Registered in onResume for battery-changed and phone-state-changed broadcasts, and
     * unregistered in onPause, so it only acts while the screen is in front.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive: " + intent.getAction());
            try {
                // A non-null action other than battery-changed is a phone-state change: the screen
                // closes only when the state extra equals RINGING, and every other state is
                // ignored. A null action falls through to the battery branch. If the intent has no
                // extras, the exception is caught below and only logged.
                if (intent.getAction() != null && !intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    String string = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                    if (string != null && !string.isEmpty() && string.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        finish();
                        return;
                    }
                    return;
                }
                // Level defaults to 0, and plugged defaults to -1, which matches none of the three
                // plugged constants. Level 57 on USB gives "Charging 57 %", and unplugged gives
                // "57 %". The raw EXTRA_LEVEL is shown without scaling by EXTRA_SCALE.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    PreviewScreenActivity.this.batteryText.setText("Charging " + level + " %");
                } else {
                    PreviewScreenActivity.this.batteryText.setText(level + " %");
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    };
    /**
     * Receives local broadcasts with the "notification_added" action; the "message" extra holds a
     * package name whose application icon is shown.
     */
    public final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("message");
            Log.i("receiver", "Got message: " + stringExtra);
            // A missing or empty package name ends the call before the list is touched.
            if (stringExtra == null || stringExtra.isEmpty()) {
                return;
            }
            try {
                // The name is recorded before its icon is looked up. A package whose lookup throws
                // therefore stays in the list and is not retried on later broadcasts.
                if (recentPackages.contains(stringExtra)) {
                    return;
                }
                recentPackages.add(stringExtra);
                final Drawable applicationIcon = getPackageManager().getApplicationIcon(stringExtra);
                if (applicationIcon != null) {
                    // The view changes are posted with runOnUiThread, so slot visibility is only
                    // read and changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Show the icon in the first free slot; the fourth slot is only made visible
                            try {
                                // isShown is false while the view or any ancestor is not visible,
                                // so the first hidden slot is filled: the first package goes to
                                // slot one and the second to slot two. Once all four slots are
                                // shown, further packages change nothing. A layout without these
                                // ids leaves a field null, and the resulting exception is caught
                                // and logged.
                                if (!appIconOne.isShown()) {
                                    appIconOne.setVisibility(View.VISIBLE);
                                    appIconOne.setImageDrawable(applicationIcon);
                                } else if (!appIconTwo.isShown()) {
                                    appIconTwo.setVisibility(View.VISIBLE);
                                    appIconTwo.setImageDrawable(applicationIcon);
                                } else if (!appIconThree.isShown()) {
                                    appIconThree.setVisibility(View.VISIBLE);
                                    appIconThree.setImageDrawable(applicationIcon);
                                } else if (!appIconFour.isShown()) {
                                    appIconFour.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    };

    /**
     * Closes the preview on a confirmed double tap; returning true marks the gesture as consumed.
     */
    public boolean onDoubleTap(MotionEvent motionEvent) {
        finish();
        Log.d("asfsgfsg", "onDoubleTap: ");
        return true;
    }

    /**
     * Called for the down, move and up events inside the second tap, and each of them also calls
     * finish.
     */
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        finish();
        return true;
    }

    /**
     * Returning false here means the initial down is not reported as consumed, so onTouchEvent
     * also passes it to the superclass.
     */
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Closes on a mostly horizontal fling in either direction; f2 is the horizontal velocity in
     * pixels per second.
     */
    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float f2, float f3) {
        try {
            // Flings that move more than 250 px vertically are rejected before any horizontal
            // test.
            if (Math.abs(motionEvent.getY() - motionEvent1.getY()) > 250.0f) {
                return false;
            }
            float f4 = 120;
            // For example, a start x of 500, an end x of 300, a vertical drift of 40 and a
            // velocity of -900 give 200 > 120 and 900 > 200, so this is a right-to-left fling and
            // the screen closes.
            if (motionEvent.getX() - motionEvent1.getX() > f4 && Math.abs(f2) > 200.0f) {
                Log.v("motionEvent1", "Right to Left");
                finish();
                return true;
            }
            // The left-to-right test is negated, so a short or slow fling returns true without
            // closing: a start x of 300 and an end x of 360 gives 60 ≤ 120.
            if (motionEvent1.getX() - motionEvent.getX() <= f4 || Math.abs(f2) <= 200.0f) {
                return true;
            }
            Log.v("motionEvent1", "Left to Right");
            finish();
            return true;
        } catch (Exception e2) {
            e2.printStackTrace();
            return true;
        }
    }

    /**
     * Called by the engine that onLongPress creates once it finishes starting; it speaks the
     * current time only if English is usable.
     */
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int language = this.tts.setLanguage(Locale.ENGLISH);
            if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            } else {
                Calendar calendar = Calendar.getInstance();
                // HOUR is the 12-hour field, 0–11, and the values are passed as unpadded strings:
                // 12:05 in the afternoon gives "0", "5" and "PM" to spokenTime. QUEUE_FLUSH drops
                // anything still queued, and the constant in the last argument serves only as the
                // utterance id.
                this.tts.speak(AdMobHelper.spokenTime(String.valueOf(calendar.get(Calendar.HOUR)), String.valueOf(calendar.get(Calendar.MINUTE)), calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM"), TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
            }
            // The listener's callbacks are empty, so utterance progress has no effect on the
            // screen.
            this.tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onDone(String str) {
                }

                @Override
                public void onError(String str) {
                }

                @Override
                public void onStart(String str) {
                }
            });
            return;
        }
        // A failed start is only logged, so nothing is spoken.
        Log.e("error", "Initilization Failed!");
    }

    /**
     * Shuts down the previous engine before creating a new one, so repeated long presses keep at
     * most one engine in this field. Speech starts later, from onInit, not from here.
     */
    public void onLongPress(MotionEvent motionEvent) {
        if (this.tts != null) {
            this.tts.shutdown();
        }
        this.tts = new TextToSpeech(this, this);
        Log.d("asfsgfsg", "onLongPress: ");
    }

    /**
     * Left empty so the back key does not close the preview; double tap, fling or a ringing call
     * do that instead.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Each unregister has its own try block, so a failure in the first still lets the second run.
     * Unregistering a receiver that was never registered throws, and that exception is caught and
     * logged.
     */
    public void onPause() {
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Pairs with onPause. Battery-changed is a sticky broadcast, so registering delivers the
     * current level at once and the text fills without waiting for a change.
     */
    public void onResume() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(batteryReceiver, intentFilter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("notification_added"));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Single taps are not handled; returning false leaves them unconsumed.
     */
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Log.d("asfsgfsg", "onSingleTapConfirmed: ");
        return false;
    }

    /**
     * Applies the same system UI flags as onCreate again whenever the window regains focus, on
     * KitKat and newer only.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Scrolls are not handled; returning false leaves them to the other callbacks.
     */
    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float f2, float f3) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Returning false leaves the tap unconsumed, so only double taps close the screen.
     */
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Log.d("asfsgfsg", "onSingleTapUp: ");
        return false;
    }

    /**
     * Unregisters the local receiver again when the activity stops; a failure, for example because
     * onPause already removed it, is caught and logged.
     */
    public void onStop() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Touches the detector consumes stop here; all others go to the Activity default.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * The clock id chooses exactly one layout branch below. After that, the shared battery and
     * icon views are looked up and the window is configured, so those steps run whatever layout
     * was chosen.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.settings = new SettingsStore(getApplicationContext());

        // Window flags are added before any content view is set; their value is passed as it
        // stands.
        getWindow().addFlags(6816896);
        this.prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        this.clockNumber = 1;
        // An intent with any extras at all takes this path, so extras that lack "clockNum" still
        // give clock 1. Only an intent without extras falls back to the saved "CLOCK_NUMBER".
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.clockNumber = getIntent().getIntExtra("clockNum", 1);
        } else {
            this.clockNumber = this.prefs.getInt("CLOCK_NUMBER", 1);
            this.prefs.getInt("WATCH_FACE", 1);
            this.prefs.getInt("HOUR_NEEDLE", 1);
            this.prefs.getInt("MINUTE_NEEDLE", 1);
            this.prefs.getInt("SECOND_NEEDLE", 1);
        }
        // Ids 71–99 show a calendar that cannot be paged and has no top bar, styled with white
        // selection and custom text appearances.
        if (this.clockNumber > 70 && this.clockNumber < 100) {
            setContentView(R.layout.calendar_display_layout);
            MaterialCalendarView calendarView = findViewById(R.id.materialCalendarView);
            calendarView.setPagingEnabled(false);
            calendarView.setTopbarVisible(false);
            calendarView.setSelectionColor(Color.WHITE);
            calendarView.setWeekDayTextAppearance(R.style.CustomTextAppearanceCal);
            calendarView.setDateTextAppearance(R.style.CustomTextAppearanceCalDay);
            // Both decorators are added to the same calendar, so each one's rules apply together.
            CalendarDecoratorOne calendarDecoratorOne = new CalendarDecoratorOne(this);
            calendarView.addDecorator(calendarDecoratorOne);
            CalendarDecoratorTwo calendarDecoratorTwo = new CalendarDecoratorTwo(this);
            calendarView.addDecorator(calendarDecoratorTwo);
        } else if (this.clockNumber >= 711 && this.clockNumber <= 776) {
            switch (this.clockNumber) {
                case 711:
                    setContentView(R.layout.layout_amoledclock1_1);
                    break;
                case 712:
                    setContentView(R.layout.layout_amoledclock1_2);
                    break;
                case 713:
                    setContentView(R.layout.layout_amoledclock1_3);
                    break;
                case 714:
                    setContentView(R.layout.layout_amoledclock1_4);
                    break;
                case 715:
                    setContentView(R.layout.layout_amoledclock1_5);
                    break;
                case 716:
                    setContentView(R.layout.layout_amoledclock1_6);
                    break;
                default:
                    switch (this.clockNumber) {
                        case 721:
                            setContentView(R.layout.layout_amoledclock2_1);
                            break;
                        case 722:
                            setContentView(R.layout.layout_amoledclock2_2);
                            break;
                        case 723:
                            setContentView(R.layout.layout_amoledclock2_3);
                            break;
                        case 724:
                            setContentView(R.layout.layout_amoledclock2_4);
                            break;
                        case 725:
                            setContentView(R.layout.layout_amoledclock2_5);
                            break;
                        case 726:
                            setContentView(R.layout.layout_amoledclock2_6);
                            break;
                        default:
                            switch (this.clockNumber) {
                                case 731:
                                    setContentView(R.layout.layout_amoledclock3_1);
                                    break;
                                case 732:
                                    setContentView(R.layout.layout_amoledclock3_2);
                                    break;
                                case 733:
                                    setContentView(R.layout.layout_amoledclock3_3);
                                    break;
                                case 734:
                                    setContentView(R.layout.layout_amoledclock3_4);
                                    break;
                                case 735:
                                    setContentView(R.layout.layout_amoledclock3_5);
                                    break;
                                case 736:
                                    setContentView(R.layout.layout_amoledclock3_6);
                                    break;
                                default:
                                    switch (this.clockNumber) {
                                        case 741:
                                            setContentView(R.layout.layout_amoledclock4_1);
                                            break;
                                        case 742:
                                            setContentView(R.layout.layout_amoledclock4_2);
                                            break;
                                        case 743:
                                            setContentView(R.layout.layout_amoledclock4_3);
                                            break;
                                        case 744:
                                            setContentView(R.layout.layout_amoledclock4_4);
                                            break;
                                        case 745:
                                            setContentView(R.layout.layout_amoledclock4_5);
                                            break;
                                        case 746:
                                            setContentView(R.layout.layout_amoledclock4_6);
                                            break;
                                        default:
                                            switch (this.clockNumber) {
                                                case 751:
                                                    setContentView(R.layout.layout_amoledclock5_1);
                                                    break;
                                                case 752:
                                                    setContentView(R.layout.layout_amoledclock5_2);
                                                    break;
                                                case 753:
                                                    setContentView(R.layout.layout_amoledclock5_3);
                                                    break;
                                                case 754:
                                                    setContentView(R.layout.layout_amoledclock5_4);
                                                    break;
                                                case 755:
                                                    setContentView(R.layout.layout_amoledclock5_5);
                                                    break;
                                                case 756:
                                                    setContentView(R.layout.layout_amoledclock5_6);
                                                    break;
                                                default:
                                                    switch (this.clockNumber) {
                                                        case 761:
                                                            setContentView(R.layout.layout_amoledclock6_1);
                                                            break;
                                                        case 762:
                                                            setContentView(R.layout.layout_amoledclock6_2);
                                                            break;
                                                        case 763:
                                                            setContentView(R.layout.layout_amoledclock6_3);
                                                            break;
                                                        case 764:
                                                            setContentView(R.layout.layout_amoledclock6_4);
                                                            break;
                                                        case 765:
                                                            setContentView(R.layout.layout_amoledclock6_5);
                                                            break;
                                                        case 766:
                                                            setContentView(R.layout.layout_amoledclock6_6);
                                                            break;
                                                        default:
                                                            switch (this.clockNumber) {
                                                                case 771:
                                                                    setContentView(R.layout.layout_amoledclock7_1);
                                                                    break;
                                                                case 772:
                                                                    setContentView(R.layout.layout_amoledclock7_2);
                                                                    break;
                                                                case 773:
                                                                    setContentView(R.layout.layout_amoledclock7_3);
                                                                    break;
                                                                case 774:
                                                                    setContentView(R.layout.layout_amoledclock7_4);
                                                                    break;
                                                                case 775:
                                                                    setContentView(R.layout.layout_amoledclock7_5);
                                                                    break;
                                                                case 776:
                                                                    setContentView(R.layout.layout_amoledclock7_6);
                                                                    break;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        } else if (this.clockNumber >= 101 && this.clockNumber <= 116) {
            switch (this.clockNumber) {
                case 101:
                    setContentView(R.layout.layout_digitalclock1);
                    break;
                case 102:
                    setContentView(R.layout.layout_digitalclock2);
                    break;
                case 103:
                    setContentView(R.layout.layout_digitalclock3);
                    break;
                case 104:
                    setContentView(R.layout.layout_digitalclock4);
                    break;
                case 105:
                    setContentView(R.layout.layout_digitalclock5);
                    break;
                case 106:
                    setContentView(R.layout.layout_digitalclock6);
                    break;
                case 107:
                    setContentView(R.layout.layout_digitalclock7);
                    break;
                case 108:
                    setContentView(R.layout.layout_digitalclock8);
                    break;
                case 109:
                    setContentView(R.layout.layout_digitalclock9);
                    break;
                case 110:
                    setContentView(R.layout.layout_digitalclock10);
                    break;
                case 111:
                    setContentView(R.layout.layout_digitalclock11);
                    break;
                case 112:
                    setContentView(R.layout.layout_digitalclock12);
                    break;
                case 113:
                    setContentView(R.layout.layout_digitalclock13);
                    break;
                case 114:
                    setContentView(R.layout.layout_digitalclock14);
                    break;
                case 115:
                    setContentView(R.layout.layout_digitalclock15);
                    break;
                case 116:
                    setContentView(R.layout.layout_digitalclock16);
                    break;
            }
            // The container is looked up after the layout is set, then animated with RIGHT as the
            // direction that setAnimation uses for its cases 3, 5 and 6.
            this.clockContainer = findViewById(R.id.relative_Layout_wid2layout);
            setAnimation(this.clockContainer, com.skydoves.medal.MedalDirection.RIGHT);
        } else if (this.clockNumber >= 120 && this.clockNumber <= 131) {
            switch (this.clockNumber) {
                case 120:
                    setContentView(R.layout.layout_smartclock1);
                    break;
                case 121:
                    setContentView(R.layout.layout_smartclock2);
                    break;
                case 122:
                    setContentView(R.layout.layout_smartclock3);
                    break;
                case 123:
                    setContentView(R.layout.layout_smartclock4);
                    break;
                case 124:
                    setContentView(R.layout.layout_smartclock5);
                    break;
                case 125:
                    setContentView(R.layout.layout_smartclock6);
                    break;
                case 126:
                    setContentView(R.layout.layout_smartclock7);
                    break;
                case 127:
                    setContentView(R.layout.layout_smartclock8);
                    break;
                case 128:
                    setContentView(R.layout.layout_smartclock9);
                    break;
                case 129:
                    setContentView(R.layout.layout_smartclock10);
                    break;
                case 130:
                    setContentView(R.layout.layout_smartclock11);
                    break;
                case 131:
                    setContentView(R.layout.layout_smartclock12);
                    break;
            }
            applyClockTheme(this.clockNumber);
        } else if (this.clockNumber >= 136 && this.clockNumber <= 153) {
            if (this.clockNumber >= 136 && this.clockNumber <= 139) {
                switch (this.clockNumber) {
                    case 136:
                        setContentView(R.layout.animat_clock_1);
                        break;
                    case 137:
                        setContentView(R.layout.anima_clock_1_1);
                        break;
                    case 138:
                        setContentView(R.layout.anim_clock_1_2);
                        break;
                    case 139:
                        setContentView(R.layout.anim_clock_1_3);
                        break;
                }
                applyClockTheme(this.clockNumber);
            } else if (this.clockNumber > 143) {
                if (this.clockNumber < 150) {
                    switch (this.clockNumber) {
                        case 144:
                            setContentView(R.layout.anim_clock_3);
                            break;
                        case 145:
                            setContentView(R.layout.anim_clock_4);
                            break;
                        case 146:
                            setContentView(R.layout.anim_clock_5);
                            break;
                        case 147:
                            setContentView(R.layout.anim_clock_6);
                            break;
                        case 148:
                            setContentView(R.layout.anim_clock_7);
                            break;
                        case 149:
                            setContentView(R.layout.anim_clock_8);
                            break;
                    }
                    applyClockTheme(this.clockNumber);
                } else {
                    switch (this.clockNumber) {
                        case 150:
                            setContentView(R.layout.anim_clock_9);
                            break;
                        case 151:
                            setContentView(R.layout.anim_clock_9_1);
                            break;
                        case 152:
                            setContentView(R.layout.anim_clock_9_2);
                            break;
                        case 153:
                            setContentView(R.layout.anim_clock_9_3);
                            break;
                    }
                    applyClockTheme(this.clockNumber);
                    Log.d("AmoledScreen", "onCreate: called");
                }
            } else {
                switch (this.clockNumber) {
                    case 140:
                        setContentView(R.layout.anim_clock_2);
                        break;
                    case 141:
                        setContentView(R.layout.anim_clock_2_1);
                        break;
                    case 142:
                        setContentView(R.layout.anim_clock_2_2);
                        break;
                    case 143:
                        setContentView(R.layout.anim_clock_2_3);
                        break;
                }
                applyClockTheme(this.clockNumber);
            }
        } else if (this.clockNumber >= 161 && this.clockNumber <= 173) {
            if (this.clockNumber > 163) {
                switch (this.clockNumber) {
                    case 164:
                        setContentView(R.layout.layout_led_clock_4);
                        break;
                    case 165:
                        setContentView(R.layout.layout_led_clock_5);
                        break;
                    case 166:
                        setContentView(R.layout.layout_led_clock_6);
                        break;
                    case 167:
                        setContentView(R.layout.layout_led_clock_7);
                        break;
                    case 168:
                        setContentView(R.layout.layout_led_clock_8);
                        break;
                    case 169:
                        setContentView(R.layout.layout_led_clock_9);
                        break;
                    case 170:
                        setContentView(R.layout.layout_led_clock_10);
                        break;
                    case 171:
                        setContentView(R.layout.layout_led_clock_11);
                        break;
                    case 172:
                        setContentView(R.layout.layout_led_clock_12);
                        break;
                    case 173:
                        setContentView(R.layout.layout_led_clock_2);
                        break;
                }
                setupLedClock(this.clockNumber);
            } else if (this.clockNumber >= 161) {
                switch (this.clockNumber) {
                    case 161:
                        setContentView(R.layout.layout_led_clock_1);
                        break;
                    case 162:
                        setContentView(R.layout.layout_led_clock_2);
                        break;
                    case 163:
                        setContentView(R.layout.layout_led_clock_3);
                        break;
                }
                setupLedClock(this.clockNumber);
            } else {
                setupLedClock(this.clockNumber);
            }
        } else if (this.clockNumber >= 31 && this.clockNumber <= 42) {
            switch (this.clockNumber) {
                case 31:
                    setContentView(R.layout.layout_emoji_clock1);
                    break;
                case 32:
                    setContentView(R.layout.layout_emoji_clock2);
                    break;
                case 33:
                    setContentView(R.layout.layout_emoji_clock3);
                    break;
                case 34:
                    setContentView(R.layout.layout_emoji_clock4);
                    break;
                case 35:
                    setContentView(R.layout.layout_emoji_clock5);
                    break;
                case 36:
                    setContentView(R.layout.layout_emoji_clock6);
                    break;
                case 37:
                    setContentView(R.layout.layout_emoji_clock7);
                    break;
                case 38:
                    setContentView(R.layout.layout_emoji_clock8);
                    break;
                case 39:
                    setContentView(R.layout.layout_emoji_clock9);
                    break;
                case 40:
                    setContentView(R.layout.layout_emoji_clock10);
                    break;
                case 41:
                    setContentView(R.layout.layout_emoji_clock11);
                    break;
                case 42:
                    setContentView(R.layout.layout_emoji_clock12);
                    break;
            }
            findViewById(R.id.ChangeBG).setBackgroundColor(Color.parseColor("#000000"));
        } else {

            // Every id outside the ranges above uses the shared layout, and the library Clock view
            // is themed for that id by ClockConfigurator.
            setContentView(R.layout.activity_display_layout);
            this.clockContainer = findViewById(R.id.linear_layout_clocks_layout);
            View linearLayout3 = findViewById(R.id.lin_layout_analog_digital_time);
            // The analog/digital time row is shown for ids up to 30 or from 43 upward, and hidden
            // for 31–42.
            if (clockNumber <= 30 || clockNumber >= 43) {
                linearLayout3.setVisibility(View.VISIBLE);
            } else {
                linearLayout3.setVisibility(View.GONE);
            }
            new ClockConfigurator().applyTheme((Clock) findViewById(R.id.clock_view), this, this.clockNumber);

        }
        // These ids are looked up in whichever layout was set above; a layout without one of them
        // leaves that field null.
        this.batteryText = findViewById(R.id.text_view_battery);
        this.appIconOne = findViewById(R.id.image_VIEW_1);
        this.appIconTwo = findViewById(R.id.image_VIEW2);
        this.appIconThree = findViewById(R.id.imageview3);
        this.appIconFour = findViewById(R.id.imageview4);
        this.sdkVersion = Build.VERSION.SDK_INT;
        // Hides the system bars with the same flag value that the listener below and
        // onWindowFocusChanged apply again.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        final View decorView = getWindow().getDecorView();
        // If the fullscreen bit is cleared, for example when the user swipes the bars into view,
        // the same flags are applied at once, so the bars hide again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(5894);
                }
            }
        });
        // Brightness is stored on a 0–255 scale with a default of 40; the window takes a 0–1
        // fraction, so 40 becomes about 0.157 and 255 becomes 1.0. This changes only this window,
        // not the system setting.
        double brightness = this.prefs.getInt("brightness", 40);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = (float) brightness / 255.0f;
        getWindow().setAttributes(attributes);
        // The detector is built last; onTouchEvent uses it without a null check.
        this.gestureDetector = new GestureDetectorCompat(this, this);
        this.gestureDetector.setOnDoubleTapListener(this);
    }

    /**
     * Clears pending handler work, drops the detector and shuts down the speech engine in one
     * guarded block, then clears the package list in a second block, so a failure in the first
     * still lets the list be cleared.
     */
    @Override
    public void onDestroy() {
        try {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            if (this.gestureDetector != null) {
                this.gestureDetector = null;
            }
            if (this.tts != null) {
                this.tts.shutdown();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            this.recentPackages.clear();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Does nothing unless "IS_ANIM" is true. "ANIM_SPEED" defaults to 0 and sets the duration or
     * speed, and "ANIM_CASE" picks one of cases 0 to 6; any other value leaves the view as it is.
     */
    private void setAnimation(View clockContainer, com.skydoves.medal.MedalDirection direction) {
        if (settings.preferences.getBoolean("IS_ANIM", false)) {
            final int getAnimSpeed = settings.preferences.getInt("ANIM_SPEED", 0);
        switch (settings.preferences.getInt("ANIM_CASE", 0)) {
            case 0:
                // Case 0 only stops any running animation on the container.
                clockContainer.clearAnimation();
                break;
            case 1: {
                clockContainer.clearAnimation();
                blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                // Animation.setDuration takes milliseconds, so the stored speed is used directly
                // as the length of one cycle.
                blinkAnimation.setDuration(getAnimSpeed);
                clockContainer.startAnimation(blinkAnimation);
                break;
            }
            case 2: {
                clockContainer.clearAnimation();
                rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
                rotateAnimation.setDuration(getAnimSpeed);
                clockContainer.startAnimation(rotateAnimation);
                break;
            }
            // Cases 3, 5 and 6 use the caller's direction, while case 4 always turns LEFT. Cases 5
            // and 6 also set the X rotation to 180 and 360 degrees.
            case 3: {
                com.skydoves.medal.MedalAnimation.Builder builder = new com.skydoves.medal.MedalAnimation.Builder();
                builder.setDirection(direction);
                builder.setSpeed(getAnimSpeed);
                clockContainer.startAnimation(new com.skydoves.medal.MedalAnimation(builder));
                break;
            }
            case 4: {
                com.skydoves.medal.MedalAnimation.Builder builder = new com.skydoves.medal.MedalAnimation.Builder();
                builder.setDirection(com.skydoves.medal.MedalDirection.LEFT);
                builder.setSpeed(getAnimSpeed);
                clockContainer.startAnimation(new com.skydoves.medal.MedalAnimation(builder));
                break;
            }
            case 5: {
                com.skydoves.medal.MedalAnimation.Builder builder = new com.skydoves.medal.MedalAnimation.Builder();
                builder.setDirection(direction);
                builder.setDegreeX(180);
                builder.setSpeed(getAnimSpeed);
                clockContainer.startAnimation(new com.skydoves.medal.MedalAnimation(builder));
                break;
            }
            case 6: {
                com.skydoves.medal.MedalAnimation.Builder builder = new com.skydoves.medal.MedalAnimation.Builder();
                builder.setDirection(direction);
                builder.setDegreeX(360);
                builder.setSpeed(getAnimSpeed);
                clockContainer.startAnimation(new com.skydoves.medal.MedalAnimation(builder));
                break;
            }
        }
        }
    }

    /**
     * The handler and the package list are created here, before onCreate, so the receivers and
     * onDestroy find both fields set.
     */
    public PreviewScreenActivity() {
        this.handler = new Handler();
        this.recentPackages = new ArrayList<>();
    }

    static {
        // Assigned once when the class loads.
        NO_FLAGS = 0;
    }
}
