/*
 * Dialog button handler on the analog clock preview that dismisses the dialog and then asks the
 * user for the READ_PHONE_STATE permission.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PhonePermissionDialogListener implements DialogInterface.OnClickListener {
    public final InTechAnalogClockPreview activity;

    public PhonePermissionDialogListener(InTechAnalogClockPreview inTechAnalogClockPreview) {
        this.activity = inTechAnalogClockPreview;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // The user's answer comes back to the preview's onRequestPermissionsResult with request
        // code 1.
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }
}
