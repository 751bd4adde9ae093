/*
 * Holds final references to the views of the animated clocks layout: three CustomAnalogClock
 * dials, fifteen image views, three LinearLayouts, the root and three ad containers. Each field is
 * assigned once in the constructor, from the argument in the matching position. Apart from
 * rootView, fields and parameters follow case-sensitive name order.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.CustomAnalogClock;

/**
 * The views of fragment_anim_clocks, looked up by its fragment and handed in.
 */
public final class FragmentAnimClocksBinding {
    public final RelativeLayout rootView;
    /**
     * adContainer1, adContainer2 and rvAdContainer are the three ad containers; this class does
     * not fill them.
     */
    public final RelativeLayout adContainer1;
    public final RelativeLayout adContainer2;
    public final LinearLayout butonAnimClock9;
    public final LinearLayout butttonAnimClock1;
    public final LinearLayout butttonAnimClock2;
    /**
     * These custom clocks draw nothing until init loads their drawables. Their hands stay still
     * unless setAutoUpdate(true) is called, and even then they tick only while attached to a
     * window.
     */
    public final CustomAnalogClock clockVie8;
    public final CustomAnalogClock clockView4;
    public final CustomAnalogClock clockViewMiannnn;
    /**
     * The fifteen ImageViews are ordered by name rather than by the number in the name, which is
     * why 91 comes before 23.
     */
    public final ImageView iamgeViewimgAnimClock91;
    public final ImageView imagViewAnimClock23;
    public final ImageView imageAnimClock21;
    public final ImageView imageAnimClock8;
    public final ImageView imageViewAnimClock11;
    public final ImageView imageViewAnimClock22;
    public final ImageView imageViewAnimClock4;
    public final ImageView imageViewimgAnimClock3;
    public final ImageView imageViewimgAnimClock92;
    public final ImageView imageViewimgAnimClock93;
    public final ImageView imagegAnimClock7;
    public final ImageView imgviewAnimClock12;
    public final ImageView imgviewAnimClock13;
    public final ImageView imgviewAnimClock5;
    public final ImageView imgviewAnimClock6;
    public final RelativeLayout rvAdContainer;

    /**
     * Twenty-five positional arguments, many of the same type, so a swapped pair compiles and
     * quietly links a field to the wrong view. The argument order must match the field order.
     */
    public FragmentAnimClocksBinding(RelativeLayout rootView, RelativeLayout adContainer1, RelativeLayout adContainer2, LinearLayout butonAnimClock9, LinearLayout butttonAnimClock1, LinearLayout butttonAnimClock2, CustomAnalogClock clockVie8, CustomAnalogClock clockView4, CustomAnalogClock clockViewMiannnn, ImageView iamgeViewimgAnimClock91, ImageView imagViewAnimClock23, ImageView imageAnimClock21, ImageView imageAnimClock8, ImageView imageViewAnimClock11, ImageView imageViewAnimClock22, ImageView imageViewAnimClock4, ImageView imageViewimgAnimClock3, ImageView imageViewimgAnimClock92, ImageView imageViewimgAnimClock93, ImageView imagegAnimClock7, ImageView imgviewAnimClock12, ImageView imgviewAnimClock13, ImageView imgviewAnimClock5, ImageView imgviewAnimClock6, RelativeLayout rvAdContainer) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.butonAnimClock9 = butonAnimClock9;
        this.butttonAnimClock1 = butttonAnimClock1;
        this.butttonAnimClock2 = butttonAnimClock2;
        this.clockVie8 = clockVie8;
        this.clockView4 = clockView4;
        this.clockViewMiannnn = clockViewMiannnn;
        this.iamgeViewimgAnimClock91 = iamgeViewimgAnimClock91;
        this.imagViewAnimClock23 = imagViewAnimClock23;
        this.imageAnimClock21 = imageAnimClock21;
        this.imageAnimClock8 = imageAnimClock8;
        this.imageViewAnimClock11 = imageViewAnimClock11;
        this.imageViewAnimClock22 = imageViewAnimClock22;
        this.imageViewAnimClock4 = imageViewAnimClock4;
        this.imageViewimgAnimClock3 = imageViewimgAnimClock3;
        this.imageViewimgAnimClock92 = imageViewimgAnimClock92;
        this.imageViewimgAnimClock93 = imageViewimgAnimClock93;
        this.imagegAnimClock7 = imagegAnimClock7;
        this.imgviewAnimClock12 = imgviewAnimClock12;
        this.imgviewAnimClock13 = imgviewAnimClock13;
        this.imgviewAnimClock5 = imgviewAnimClock5;
        this.imgviewAnimClock6 = imgviewAnimClock6;
        this.rvAdContainer = rvAdContainer;
    }
}
