/*
 * Makes a tap act like the back button by routing it through the activity's back dispatcher, so
 * registered back callbacks still run.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class MainMenuExitClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public MainMenuExitClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
