/*
 * Holds references to one screen's views so callers reach them as fields instead of looking them
 * up again. The constructor stores each argument in the final field of the same name and does no
 * checks, so a null passed in stays null for the binding's whole life. Nothing is inflated or
 * created here: the caller owns the views and builds the binding once they exist. The root view is
 * reachable only through getRoot, while every other view is a public field.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The views of fragment_digi_clock, looked up by its fragment and handed in.
 */
public final class FragmentDigiClockBinding {
    /**
     * Private, unlike every other view here, so it is read only through getRoot.
     */
    private final RelativeLayout root;
    public final RelativeLayout adContainer1;
    public final FrameLayout frameLayoutAdPlaceholder;
    public final ImageView preImg13;
    public final ImageView preImg132;
    public final ImageView preImg14;
    public final ImageView preImg15;
    public final ImageView preImg16;
    public final ImageView preiewPreImg1;
    public final ImageView preiewPreImg10;
    public final ImageView preiewPreImg12;
    public final ImageView preiewPreImg2;
    public final ImageView preiewPreImg3;
    public final ImageView preiewPreImg4;
    public final ImageView preiewPreImg5;
    public final ImageView preiewPreImg6;
    public final ImageView preiewPreImg7;
    public final ImageView preiewPreImg8;
    public final ImageView preiewPreImg9;
    public final RelativeLayout rvAdContainer;

    /**
     * Twenty arguments are matched by position, seventeen of them ImageViews, so swapping two
     * image arguments still compiles but binds the wrong view to a field.
     */
    public FragmentDigiClockBinding(RelativeLayout root, RelativeLayout adContainer1, FrameLayout frameLayoutAdPlaceholder, ImageView preImg13, ImageView preImg132, ImageView preImg14, ImageView preImg15, ImageView preImg16, ImageView preiewPreImg1, ImageView preiewPreImg10, ImageView preiewPreImg12, ImageView preiewPreImg2, ImageView preiewPreImg3, ImageView preiewPreImg4, ImageView preiewPreImg5, ImageView preiewPreImg6, ImageView preiewPreImg7, ImageView preiewPreImg8, ImageView preiewPreImg9, RelativeLayout rvAdContainer) {
        this.root = root;
        this.adContainer1 = adContainer1;
        this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
        this.preImg13 = preImg13;
        this.preImg132 = preImg132;
        this.preImg14 = preImg14;
        this.preImg15 = preImg15;
        this.preImg16 = preImg16;
        this.preiewPreImg1 = preiewPreImg1;
        this.preiewPreImg10 = preiewPreImg10;
        this.preiewPreImg12 = preiewPreImg12;
        this.preiewPreImg2 = preiewPreImg2;
        this.preiewPreImg3 = preiewPreImg3;
        this.preiewPreImg4 = preiewPreImg4;
        this.preiewPreImg5 = preiewPreImg5;
        this.preiewPreImg6 = preiewPreImg6;
        this.preiewPreImg7 = preiewPreImg7;
        this.preiewPreImg8 = preiewPreImg8;
        this.preiewPreImg9 = preiewPreImg9;
        this.rvAdContainer = rvAdContainer;
    }

    /**
     * Returns the object given as root, the same one on every call because the field is final.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
