/*
 * Holds one screen's views so callers reach them as fields instead of repeated lookups. Each
 * constructor argument is stored unchanged in the final field of the same name, with no null
 * checks. As in FragmentDigiClockBinding, the root is private and exposed through getRoot, while
 * the other views are public fields.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of fragment_smart_clocks, looked up by its fragment and handed in.
 */
public final class FragmentSmartClocksBinding {
    /**
     * Private, so callers go through getRoot, which returns this same object every time.
     */
    private final RelativeLayout root;
    public final ImageView preiewImg11;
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
    public final RelativeLayout revAdsLayout;
    public final RelativeLayout rvAdContainer;
    public final TextView textViewBattery;

    /**
     * Sixteen positional arguments: twelve ImageViews, three RelativeLayouts counting root, and a
     * single TextView. Swapping two ImageViews compiles but binds the wrong view.
     */
    public FragmentSmartClocksBinding(RelativeLayout root, ImageView preiewImg11, ImageView preiewPreImg1, ImageView preiewPreImg10, ImageView preiewPreImg12, ImageView preiewPreImg2, ImageView preiewPreImg3, ImageView preiewPreImg4, ImageView preiewPreImg5, ImageView preiewPreImg6, ImageView preiewPreImg7, ImageView preiewPreImg8, ImageView preiewPreImg9, RelativeLayout revAdsLayout, RelativeLayout rvAdContainer, TextView textViewBattery) {
        this.root = root;
        this.preiewImg11 = preiewImg11;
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
        this.revAdsLayout = revAdsLayout;
        this.rvAdContainer = rvAdContainer;
        this.textViewBattery = textViewBattery;
    }

    /**
     * Returns the view given as root; the field is final, so the result never changes.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
