/*
 * Forwards a tap to MainMenuActivity.onMenuOptionClicked, so the menu logic stays in the activity
 * and this listener only connects the view to it.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class MainMenuOptionClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onMenuOptionClicked();
    }

    public MainMenuOptionClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
