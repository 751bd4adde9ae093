package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class MainMenuStartClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public MainMenuStartClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }
}
