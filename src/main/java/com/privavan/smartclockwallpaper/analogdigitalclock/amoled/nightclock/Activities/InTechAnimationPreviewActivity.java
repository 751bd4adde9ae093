/*
 * Loads the saved animation case and speed, shows them on a seek bar and a radio group, and
 * replays the choice on a sample view. restartAnimation is the one place that both saves the three
 * animation keys and restarts the sample, so saving and playing always happen together. The radio
 * group maps its buttons to cases by their position in CASE_BUTTONS.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.SettingsStore;
import com.skydoves.medal.MedalAnimation;
import com.skydoves.medal.MedalDirection;

/**
 * The animation settings of the digital night-clock faces: one of seven animations (ANIM_CASE 0-6) and its speed,
 * played on a sample clock and saved for the night clock.
 */
public class InTechAnimationPreviewActivity extends AppCompatActivity {
    /**
     * Position i holds the button for ANIM_CASE i. The stored case indexes this array directly in
     * onCreate, so it must stay within 0-6.
     */
    private static final int[] CASE_BUTTONS = {R.id.anim_case_0, R.id.anim_case_1, R.id.anim_case_2, R.id.anim_case_3,
            R.id.anim_case_4, R.id.anim_case_5, R.id.anim_case_6};

    public int maxAnimationDuration = 10000;
    public int animationDuration;
    public int animationCase;
    private SettingsStore settings;
    private View sampleClock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_preview);
        settings = new SettingsStore(this);
        animationDuration = settings.preferences.getInt("ANIM_SPEED", 5000);
        animationCase = settings.preferences.getInt("ANIM_CASE", 0);
        sampleClock = findViewById(R.id.sample_clock);
        SeekBar speed = findViewById(R.id.seek_bar_speed);
        speed.setMax(maxAnimationDuration);
        // The bar is inverted, because progress is the maximum minus the duration. The default of
        // 5000 ms sits at 5000, and 2000 ms sits at 8000, so shorter animations lie further right.
        speed.setProgress(maxAnimationDuration - animationDuration);
        speed.setOnSeekBarChangeListener(new AnimationSpeedSeekBarListener(this));
        RadioGroup cases = findViewById(R.id.radio_group_anim_case);
        cases.check(CASE_BUTTONS[animationCase]);
        // Finds the index of the checked button by a linear scan. An id not in the array leaves
        // animationCase unchanged, and the animation restarts either way.
        cases.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < CASE_BUTTONS.length; i++) {
                if (CASE_BUTTONS[i] == checkedId) {
                    animationCase = i;
                }
            }
            restartAnimation();
        });
        // Plays the stored choice at once and writes the keys back, so on first open the defaults
        // become stored values.
        restartAnimation();
    }

    /** Saves the chosen animation and speed, and plays them on the sample clock. */
    public void restartAnimation() {
        // IS_ANIM is derived rather than chosen: it is false only for case 0. For example, case 3
        // stores IS_ANIM as true.
        settings.preferences.edit().putBoolean("IS_ANIM", animationCase != 0).putInt("ANIM_CASE", animationCase)
                .putInt("ANIM_SPEED", animationDuration).apply();
        // Stops any running animation first, so switching to case 0 leaves the sample still
        // instead of keeping the old motion.
        sampleClock.clearAnimation();
        Animation animation;
        if (animationCase == 0) {
            return;
        } else if (animationCase == 1) {
            animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        } else if (animationCase == 2) {
            animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        } else {
            // Cases 3-6 share the medal animation. Case 3 turns right and case 4 turns left, both
            // with the builder's default X degree; case 5 turns right with an X degree of 180, and
            // case 6 turns right with 360.
            MedalAnimation.Builder builder = new MedalAnimation.Builder()
                    .setDirection(animationCase == 4 ? MedalDirection.LEFT : MedalDirection.RIGHT);
            if (animationCase >= 5) {
                builder.setDegreeX(animationCase == 5 ? 180 : 360);
            }
            animation = new MedalAnimation(builder);
        }
        // The duration is applied to every case, so the speed setting changes blink and rotate as
        // well as the medal variants.
        animation.setDuration(animationDuration);
        sampleClock.startAnimation(animation);
    }
}
