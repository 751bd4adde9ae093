/*
 * Dialog button listener that forwards the clicked dialog to onCancelClicked on the
 * InTechClocksDisplayActivity given at construction. The button index is ignored, and the listener
 * keeps nothing besides the activity.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.DialogInterface;

public final class ClocksDisplayDialogCancelListener implements DialogInterface.OnClickListener {
    public final InTechClocksDisplayActivity activity;

    public ClocksDisplayDialogCancelListener(InTechClocksDisplayActivity inTechClocksDisplayActivity) {
        this.activity = inTechClocksDisplayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onCancelClicked(dialogInterface);
    }
}
