package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The night clock's animation settings: IS_ANIM (on/off), ANIM_CASE (0-6) and ANIM_SPEED (ms).
 */
public class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences("SettingsStore", Context.MODE_PRIVATE);
    }
}
