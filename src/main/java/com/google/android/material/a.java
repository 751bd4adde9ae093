package com.google.android.material;

/**
 * The app's own helper, left in the package the shrinker moved it to.
 */
public final class a {
    /** The sentence the night clock speaks on a long press, e.g. "The time is 7 05 PM". */
    public static String W(String hour, String minute, String amPm) {
        return "The time is " + hour + " " + (minute.length() == 1 ? "0" + minute : minute) + " " + amPm;
    }
}
