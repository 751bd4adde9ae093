package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ClocksDisplayAdClosedCallback extends FullScreenContentCallback {
    public final InTechClocksDisplayActivity activity;

    public ClocksDisplayAdClosedCallback(InTechClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Toast.makeText(this.activity.getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
        this.activity.appliedView.setVisibility(View.VISIBLE);
        com.google.android.material.a.a(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
