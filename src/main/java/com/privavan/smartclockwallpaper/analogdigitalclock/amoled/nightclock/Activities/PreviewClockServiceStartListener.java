/*
 * Dialog button listener for the analog clock preview that closes the dialog and then starts
 * ClockService as a foreground service, using the activity's application context.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices.ClockService;

public final class PreviewClockServiceStartListener implements DialogInterface.OnClickListener {
    public final InTechAnalogClockPreview activity;

    public PreviewClockServiceStartListener(InTechAnalogClockPreview inTechAnalogClockPreview) {
        this.activity = inTechAnalogClockPreview;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // ContextCompat.startForegroundService uses the foreground-start call on Android 8.0 and
        // later, and a plain startService on earlier versions.
        ContextCompat.startForegroundService(this.activity.getApplicationContext(), new Intent(this.activity.getApplicationContext(), ClockService.class));
    }
}
