/*
 * Shows one catalogue clock, chosen by the "Digital" extra, with a preview button and an apply
 * button that first asks for confirmation. onOkClicked does the applying. It saves the number
 * under CLOCK_NUMBER in the "Settings" preferences, runs the ad step, and then offers to start the
 * clock service. clickCount keeps state between confirmations, so a loaded AdMob ad is only tried
 * on every other apply.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.PreviewScreenActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

/**
 * One clock face of the catalogue (extra "Digital"): preview it full screen, or apply it as the night clock.
 */
public class InTechClocksDisplayActivity extends AppCompatActivity {
    public int clockNumber;
    /**
     * Counts confirmed applies; its parity decides whether onOkClicked may take the AdMob branch.
     */
    public int clickCount;
    public View appliedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocks_display);
        // Falls back to clock 1 when the intent carries no "Digital" extra.
        clockNumber = getIntent().getIntExtra("Digital", 1);
        ((TextView) findViewById(R.id.clock_title)).setText("Clock " + clockNumber);
        appliedView = findViewById(R.id.applied_view);
        findViewById(R.id.btn_preview).setOnClickListener(v ->
                startActivity(new Intent(this, PreviewScreenActivity.class).putExtra("clockNum", clockNumber)));
        findViewById(R.id.btn_apply).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("Apply this clock as your night clock?")
                .setPositiveButton("OK", new ClocksDisplayDialogOkListener(this))
                .setNegativeButton("Cancel", new ClocksDisplayDialogCancelListener(this))
                .show());
    }

    public void onOkClicked(DialogInterface dialog) {
        dialog.dismiss();
        // Saved before the ad step, so the choice is stored whichever branch runs below. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        getSharedPreferences("Settings", MODE_PRIVATE).edit().putInt("CLOCK_NUMBER", clockNumber).apply();
        // AdMob goes first, but only on even counts. With clickCount 0, 2 or 4 a loaded AdMob ad
        // is shown; with 1 or 3 the check falls through to the mediation flag. With neither ad
        // available, the clock is confirmed at once by a toast and the applied marker.
        if (AdMobHelper.interstitialAd != null && clickCount % 2 == 0) {
            AdMobHelper.interstitialAd.show(this);
            AdMobHelper.interstitialAd.setFullScreenContentCallback(new ClocksDisplayAdClosedCallback(this));
        } else if (AdHelper.isInterstitialReady) {
            AdHelper.showInterstitial(this, new ClocksDisplayInterstitialCloseListener(this));
        } else {
            Toast.makeText(getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
            appliedView.setVisibility(View.VISIBLE);
        }
        // Incremented on every confirmation, whichever branch ran, so the parity alternates per
        // apply and not per ad shown.
        clickCount++;
        // Asked on every confirmation, after the ad step has started, whichever branch was taken.
        new AlertDialog.Builder(this)
                .setMessage("Start the clock service, so the clock shows when the screen turns off?")
                .setPositiveButton("Start", new ClocksDisplayClockServiceStartListener(this))
                .setNegativeButton("Not now", DialogCancelClickListener.INSTANCE)
                .show();
    }

    public void onCancelClicked(DialogInterface dialog) {
        dialog.cancel();
    }
}
