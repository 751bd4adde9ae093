/*
 * Holds one screen's views as public final fields, each set once from the constructor argument of
 * the same name and never changed afterwards. Unlike FragmentDigiClockBinding, the root is a
 * public field and there is no getRoot, so callers read root directly.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of fragment_emojis, looked up by its fragment and handed in.
 */
public final class FragmentEmojisBinding {
    public final RelativeLayout root;
    public final FrameLayout frameLayoutAdPlaceholder;
    public final FrameLayout frameLayoutAdPlaceholder2;
    public final LinearLayout linLayoutEmoji1;
    public final LinearLayout linLayoutEmoji11;
    public final LinearLayout linLayoutEmoji2;
    public final LinearLayout linLayoutEmoji4;
    public final LinearLayout linLayoutEmoji8;
    public final LinearLayout linLayoutEmoji9;
    public final LinearLayout linLvEmoji;

    /**
     * Ten arguments are taken by position with no checks: a null is stored as given, and swapping
     * two of the seven LinearLayouts or the two FrameLayouts still compiles.
     */
    public FragmentEmojisBinding(RelativeLayout root, FrameLayout frameLayoutAdPlaceholder, FrameLayout frameLayoutAdPlaceholder2, LinearLayout linLayoutEmoji1, LinearLayout linLayoutEmoji11, LinearLayout linLayoutEmoji2, LinearLayout linLayoutEmoji4, LinearLayout linLayoutEmoji8, LinearLayout linLayoutEmoji9, LinearLayout linLvEmoji) {
        this.root = root;
        this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
        this.frameLayoutAdPlaceholder2 = frameLayoutAdPlaceholder2;
        this.linLayoutEmoji1 = linLayoutEmoji1;
        this.linLayoutEmoji11 = linLayoutEmoji11;
        this.linLayoutEmoji2 = linLayoutEmoji2;
        this.linLayoutEmoji4 = linLayoutEmoji4;
        this.linLayoutEmoji8 = linLayoutEmoji8;
        this.linLayoutEmoji9 = linLayoutEmoji9;
        this.linLvEmoji = linLvEmoji;
    }
}
