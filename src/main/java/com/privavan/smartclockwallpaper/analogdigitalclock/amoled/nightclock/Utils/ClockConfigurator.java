package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils;

import android.content.Context;
import android.graphics.Color;

import com.arbelkilani.clock.Clock;

/**
 * Gives each analog clock face (601-636) its own look: an accent colour for the border and second hand, and its
 * own mix of hour numbers, minute marks and second hand. Any other number gets the night clock's plain white face.
 */
public class ClockConfigurator {
    private static final String[] ACCENTS = {
            "#FF5252", "#FF4081", "#E040FB", "#7C4DFF", "#536DFE", "#448AFF", "#40C4FF", "#18FFFF", "#64FFDA",
            "#69F0AE", "#B2FF59", "#EEFF41", "#FFFF00", "#FFD740", "#FFAB40", "#FF6E40", "#F44336", "#E91E63",
            "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
            "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#BDBDBD", "#90A4AE", "#A1887F", "#FFFFFF"};

    public void applyTheme(Clock clock, Context context, int clockNumber) {
        int face = clockNumber - 601;
        if (face < 0 || face >= ACCENTS.length) {
            clock.setBorderColor(Color.WHITE);
            clock.setNeedleHoursColor(Color.WHITE);
            clock.setNeedleMinutesColor(Color.WHITE);
            clock.setNeedleSecondsColor(Color.RED);
            clock.setHoursValuesColor(Color.WHITE);
            clock.setShowHoursValues(true);
            clock.setShowDegrees(true);
            clock.setShowSecondsNeedle(true);
            return;
        }
        int accent = Color.parseColor(ACCENTS[face]);
        clock.setBorderColor(accent);
        clock.setNeedleSecondsColor(accent);
        clock.setDegreesColor(accent);
        clock.setNeedleHoursColor(face % 2 == 0 ? Color.WHITE : accent);
        clock.setNeedleMinutesColor(face % 3 == 0 ? accent : Color.WHITE);
        clock.setHoursValuesColor(face % 4 == 0 ? accent : Color.WHITE);
        clock.setShowHoursValues(face % 2 == 0);
        clock.setShowDegrees(face % 3 != 1);
        clock.setShowSecondsNeedle(face % 5 != 4);
    }
}
