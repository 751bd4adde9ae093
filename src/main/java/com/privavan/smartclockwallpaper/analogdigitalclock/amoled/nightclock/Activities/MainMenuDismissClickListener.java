/*
 * Click handler that dismisses the dialog currently held in the stored MainMenuActivity's dialog
 * field.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class MainMenuDismissClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        // The field is read at click time, so it must be assigned before any click or this throws
        // NullPointerException.
        activity.dialog.dismiss();
    }

    public MainMenuDismissClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
