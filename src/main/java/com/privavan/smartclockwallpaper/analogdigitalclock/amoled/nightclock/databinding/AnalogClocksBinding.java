/*
 * Holds final references to the views of the analog clocks layout, each assigned once in the
 * constructor and never changed. The 36 Clock fields match face numbers 601-636, the same numbers
 * ClockConfigurator turns into indexes into its accent table by subtracting 601. Next to them sit
 * the layout root and four ad containers. Apart from rootView, the fields and parameters follow
 * name order.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding;

import android.widget.RelativeLayout;

import com.arbelkilani.clock.Clock;

/**
 * The views of fragment_analog_clocks, looked up by its fragment and handed in.
 */
public final class AnalogClocksBinding {
    public final RelativeLayout rootView;
    /**
     * Three numbered ad containers plus rvAdContainer give four ad places. This class only holds
     * them; it fills none of them.
     */
    public final RelativeLayout adContainer1;
    public final RelativeLayout adContainer2;
    public final RelativeLayout adContainer3;
    /**
     * Face 601 is index 0 in ClockConfigurator's accent table, so applying theme 601 to this clock
     * gives it the first accent. Each following field is one number higher.
     */
    public final Clock clock601;
    public final Clock clock602;
    public final Clock clock603;
    public final Clock clock604;
    public final Clock clock605;
    public final Clock clock606;
    public final Clock clock607;
    public final Clock clock608;
    public final Clock clock609;
    /**
     * Traced through applyTheme with 610: face 9 is odd, so the hour hand takes the accent and the
     * hour numbers are hidden. 9 % 3 is 0, so the minute hand takes the accent and the minute
     * marks show. 9 % 5 is 4, so the second hand is hidden.
     */
    public final Clock clock610;
    public final Clock clock611;
    public final Clock clock612;
    public final Clock clock613;
    public final Clock clock614;
    public final Clock clock615;
    public final Clock clock616;
    public final Clock clock617;
    public final Clock clock618;
    public final Clock clock619;
    public final Clock clock620;
    public final Clock clock621;
    public final Clock clock622;
    public final Clock clock623;
    public final Clock clock624;
    public final Clock clock625;
    public final Clock clock626;
    public final Clock clock627;
    public final Clock clock628;
    public final Clock clock629;
    public final Clock clock630;
    public final Clock clock631;
    public final Clock clock632;
    public final Clock clock633;
    public final Clock clock634;
    public final Clock clock635;
    /**
     * Face 636 is index 35, the last accent, so any number above 636 falls back to the plain white
     * face.
     */
    public final Clock clock636;
    public final RelativeLayout rvAdContainer;

    /**
     * The arguments are positional and most share a type, so swapping two clocks still compiles
     * but links a field to the wrong view. The argument order must match the field order.
     */
    public AnalogClocksBinding(RelativeLayout rootView, RelativeLayout adContainer1, RelativeLayout adContainer2, RelativeLayout adContainer3, Clock clock601, Clock clock602, Clock clock603, Clock clock604, Clock clock605, Clock clock606, Clock clock607, Clock clock608, Clock clock609, Clock clock610, Clock clock611, Clock clock612, Clock clock613, Clock clock614, Clock clock615, Clock clock616, Clock clock617, Clock clock618, Clock clock619, Clock clock620, Clock clock621, Clock clock622, Clock clock623, Clock clock624, Clock clock625, Clock clock626, Clock clock627, Clock clock628, Clock clock629, Clock clock630, Clock clock631, Clock clock632, Clock clock633, Clock clock634, Clock clock635, Clock clock636, RelativeLayout rvAdContainer) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.clock601 = clock601;
        this.clock602 = clock602;
        this.clock603 = clock603;
        this.clock604 = clock604;
        this.clock605 = clock605;
        this.clock606 = clock606;
        this.clock607 = clock607;
        this.clock608 = clock608;
        this.clock609 = clock609;
        this.clock610 = clock610;
        this.clock611 = clock611;
        this.clock612 = clock612;
        this.clock613 = clock613;
        this.clock614 = clock614;
        this.clock615 = clock615;
        this.clock616 = clock616;
        this.clock617 = clock617;
        this.clock618 = clock618;
        this.clock619 = clock619;
        this.clock620 = clock620;
        this.clock621 = clock621;
        this.clock622 = clock622;
        this.clock623 = clock623;
        this.clock624 = clock624;
        this.clock625 = clock625;
        this.clock626 = clock626;
        this.clock627 = clock627;
        this.clock628 = clock628;
        this.clock629 = clock629;
        this.clock630 = clock630;
        this.clock631 = clock631;
        this.clock632 = clock632;
        this.clock633 = clock633;
        this.clock634 = clock634;
        this.clock635 = clock635;
        this.clock636 = clock636;
        this.rvAdContainer = rvAdContainer;
    }
}
