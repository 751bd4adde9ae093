/*
 * Shows one analog face, styled by ClockConfigurator, and lets the user save it as the night
 * clock. onCreate reads the face number once into clockNumber. enableClock later writes that
 * number to preferences, then offers to start the clock service. onCreate also asks for the
 * phone-state permission whenever it has not yet been granted.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.arbelkilani.clock.Clock;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.ClockConfigurator;

/**
 * One analog clock face (extra "clockNumber", 601-636), with the button that applies it as the night clock.
 */
public class InTechAnalogClockPreview extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public int clickCount;
    public int clockNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_clock_preview);
        // Falls back to 601, the first face, when the intent carries no such extra.
        clockNumber = getIntent().getIntExtra("clockNumber", 601);
        // A number outside 601-636 does not fail: ClockConfigurator gives the preview the plain
        // white face instead.
        new ClockConfigurator().applyTheme((Clock) findViewById(R.id.preview_clock), this, clockNumber);
        findViewById(R.id.btn_apply).setOnClickListener(new PreviewClickListener(this));
        // This check runs on every open, so the dialog keeps appearing until the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("Allow reading the phone state, so the night clock closes when a call comes in?")
                    .setPositiveButton("Allow", new PhonePermissionDialogListener(this))
                    .setNegativeButton("Not now", DialogCancelListener.INSTANCE)
                    .show();
        }
    }

    public void enableClock(View view) {
        // Stored in the "Settings" preferences file, not in the "SettingsStore" file that holds
        // the animation settings. apply writes in the background, so the dialog appears without
        // waiting for the disk.
        getSharedPreferences("Settings", MODE_PRIVATE).edit().putInt("CLOCK_NUMBER", clockNumber).apply();
        new AlertDialog.Builder(this)
                .setMessage("Clock is applied. Start the clock service, so it shows when the screen turns off?")
                .setPositiveButton("Start", new PreviewClockServiceStartListener(this))
                .setNegativeButton("Not now", DialogCancelListener.INSTANCE)
                .show();
    }
}
