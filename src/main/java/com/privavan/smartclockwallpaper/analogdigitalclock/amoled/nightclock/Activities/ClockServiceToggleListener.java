/*
 * Starts or stops ClockService as the main menu switch is toggled, updating the activity's
 * serviceStatusText and showing a toast each time.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.ClockService;

public final class ClockServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainMenuActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // ContextCompat picks startForegroundService on newer Android versions and plain
            // startService on older ones, so ClockService is expected to enter the foreground
            // itself once started.
            ContextCompat.startForegroundService(activity.getApplicationContext(), new Intent(activity.getApplicationContext(), ClockService.class));
            Toast.makeText(activity.getApplicationContext(), "Smart Clock Service has started", Toast.LENGTH_SHORT).show();
            activity.serviceStatusText.setText("is enabled");
            // Returning here keeps the disable branch below from also running.
            return;
        }
        activity.serviceStatusText.setText("is disabled");
        activity.stopService(new Intent(activity.getApplicationContext(), ClockService.class));
        Toast.makeText(activity.getApplicationContext(), "Smart Clock Service has been disabled", Toast.LENGTH_SHORT).show();
    }

    public ClockServiceToggleListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
