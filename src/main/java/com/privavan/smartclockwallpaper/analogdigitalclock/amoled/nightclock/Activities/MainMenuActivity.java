/*
 * Wires each main-menu control to its handler. The AMOLED, catalogue and menu buttons use listener
 * objects that receive this activity, and the service switch uses a checked-change listener.
 * Animation settings and premium open their screens directly. The exit dialog is built once in
 * onCreate and kept in dialog, so onMenuOptionClicked only shows it. Its dismiss and exit buttons
 * also get listeners holding this activity.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

/**
 * The main menu: AMOLED clocks, the clock catalogue, the clock-service switch, the animation settings, the premium
 * screen, and a menu whose dialog leaves the app.
 */
public class MainMenuActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public int adClickCount;
    public TextView serviceStatusText;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        serviceStatusText = findViewById(R.id.service_status);
        findViewById(R.id.btn_amoled_clocks).setOnClickListener(new MainMenuAdClickListener(this));
        findViewById(R.id.btn_smart_clocks).setOnClickListener(new MainMenuSmartClocksAdClickListener(this));
        ((CompoundButton) findViewById(R.id.switch_clock_service)).setOnCheckedChangeListener(new ClockServiceToggleListener(this));
        findViewById(R.id.btn_animation_settings).setOnClickListener(v -> startActivity(new Intent(this, InTechAnimationPreviewActivity.class)));
        findViewById(R.id.btn_premium).setOnClickListener(v -> startActivity(new Intent(this, InTechPremiumActivity.class)));
        findViewById(R.id.btn_menu).setOnClickListener(new MainMenuOptionClickListener(this));

        // Built once here, so every show in onMenuOptionClicked reuses the same dialog and its
        // listeners instead of inflating dialog_exit again.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_dismiss).setOnClickListener(new MainMenuDismissClickListener(this));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new MainMenuExitClickListener(this));
    }

    /**
     * Needs onCreate to have run first, since dialog is null until then.
     */
    public void onMenuOptionClicked() {
        dialog.show();
    }
}
