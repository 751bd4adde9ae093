/*
 * Dialog button listener that forwards the clicked dialog to onOkClicked on the
 * InTechClocksDisplayActivity given at construction. The button index is ignored, and the listener
 * keeps nothing besides the activity.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.DialogInterface;

public final class ClocksDisplayDialogOkListener implements DialogInterface.OnClickListener {
    public final InTechClocksDisplayActivity activity;

    public ClocksDisplayDialogOkListener(InTechClocksDisplayActivity inTechClocksDisplayActivity) {
        this.activity = inTechClocksDisplayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onOkClicked(dialogInterface);
    }
}
