/*
 * Holds one screen's views as public final fields, each assigned once from the constructor
 * argument of the same name. There is no lookup or validation here, so whatever the caller passes,
 * including null, is what later readers of a field get. As in FragmentEmojisBinding, root is
 * public and has no getter.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of fragment_led_clocks, looked up by its fragment and handed in.
 */
public final class FragmentLedClocksBinding {
    /**
     * Read directly by callers, since this class has no getRoot.
     */
    public final RelativeLayout root;
    public final ImageView imageled10;
    public final ImageView imageled11;
    public final ImageView imageled12;
    public final ImageView imageled4;
    public final ImageView imageled5;
    public final ImageView imageled6;
    public final ImageView imageled7;
    public final ImageView imageled8;
    public final ImageView imageled9;
    public final LinearLayout linearLayoutLed3;
    public final LinearLayout linearLayoutLed32;
    public final RelativeLayout relativeLayoutLed1;
    public final RelativeLayout relativeLayoutLed13;
    public final RelativeLayout revAdsLayout;
    public final RelativeLayout rvAdContainer;

    /**
     * Sixteen arguments are matched by position: nine ImageViews, two LinearLayouts and five
     * RelativeLayouts counting root. Arguments of the same type can be swapped without a compile
     * error, so keep this order in step with the caller.
     */
    public FragmentLedClocksBinding(RelativeLayout root, ImageView imageled10, ImageView imageled11, ImageView imageled12, ImageView imageled4, ImageView imageled5, ImageView imageled6, ImageView imageled7, ImageView imageled8, ImageView imageled9, LinearLayout linearLayoutLed3, LinearLayout linearLayoutLed32, RelativeLayout relativeLayoutLed1, RelativeLayout relativeLayoutLed13, RelativeLayout revAdsLayout, RelativeLayout rvAdContainer) {
        this.root = root;
        this.imageled10 = imageled10;
        this.imageled11 = imageled11;
        this.imageled12 = imageled12;
        this.imageled4 = imageled4;
        this.imageled5 = imageled5;
        this.imageled6 = imageled6;
        this.imageled7 = imageled7;
        this.imageled8 = imageled8;
        this.imageled9 = imageled9;
        this.linearLayoutLed3 = linearLayoutLed3;
        this.linearLayoutLed32 = linearLayoutLed32;
        this.relativeLayoutLed1 = relativeLayoutLed1;
        this.relativeLayoutLed13 = relativeLayoutLed13;
        this.revAdsLayout = revAdsLayout;
        this.rvAdContainer = rvAdContainer;
    }
}
