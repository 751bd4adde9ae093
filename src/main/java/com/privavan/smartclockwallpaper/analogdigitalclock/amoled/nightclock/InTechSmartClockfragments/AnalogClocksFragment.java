/*
 * Shows thirty-six analog Clock views in one fragment layout, each themed by ClockConfigurator
 * with a number from 601 to 636, next to four AdMob banner slots. onCreateView inflates the layout
 * and finds every required view by ID, throwing with the name of the first absent one. When all
 * views are present it wraps them in an AnalogClocksBinding, wires every clock to analogClockShow
 * and loads the banners. onResume resumes the banners and re-applies every theme, so it depends on
 * binding having been stored first. A tap maps the clock's view ID back to its number and opens
 * InTechAnalogClockPreview with it, either after an AdMob or a Unity mediation interstitial closes
 * or at once when neither is shown, while onPause and onDestroy pause and destroy the stored
 * banners.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.arbelkilani.clock.Clock;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechAnalogClockPreview;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.ClockConfigurator;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.AnalogClocksBinding;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * Holds the view binding, the four banner AdViews and a tap counter as instance state. Each
 * fragment instance therefore paces its own interstitials, and a newly created instance starts
 * counting from zero again.
 */
public class AnalogClocksFragment extends Fragment {

    /**
     * Refreshed from the static AdMobHelper.interstitialAd at the start of each ad decision in
     * analogClockShow, so it reflects whatever ad that helper holds at tap time. A null value
     * means no AdMob interstitial is offered for that tap.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Number of taps handled by analogClockShow in this instance, incremented once per tap after
     * the ad decision. Only even values let the AdMob interstitial show. Example: successive taps
     * see 0, 1, 2, 3, so the first and third are eligible. If the int overflows it turns negative,
     * but Integer.MIN_VALUE % 2 is 0 and odd negatives give -1, so the alternation carries on
     * unchanged.
     */
    public int clickCount = 0;
    /**
     * Host context captured in onAttach and used inside the ad callbacks, which can run after the
     * tap handler has already returned. Several paths cast it to Activity, so the fragment must be
     * attached to an Activity host or those casts throw ClassCastException.
     */
    public Context context;
    @Override
    public void onAttach(Context context) {
        // Fragment requires this super call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Set only in onCreateView, after every required view was found. onResume reads its clock
     * fields, so binding stays null if view creation threw and must not be read before
     * onCreateView succeeds.
     */
    public AnalogClocksBinding binding;
    /**
     * Scratch reference that onResume points at each clock while theming it. After onResume
     * finishes it refers to clock636, the last one handled.
     */
    public Clock currentClock;
    /**
     * Banner loaded into rv_ad_container. Like the three fields below, it is assigned only at the
     * end of a successful onCreateView, then resumed, paused and destroyed along with the fragment
     * lifecycle.
     */
    public AdView rvBannerAd;
    /**
     * Banners for ad_container1 to ad_container3, in that order. loadBanner is given the container
     * that each one is placed in.
     */
    public AdView bannerAd1;
    public AdView bannerAd2;
    public AdView bannerAd3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container adds the returned view itself, as Fragment
        // expects. The root is cast to RelativeLayout when the binding is built, so the layout's
        // root element must be a RelativeLayout.
        View v = inflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_analog_clocks, container, false);
        // i holds the ID of the view most recently looked up. If ad_container1 itself is absent,
        // none of the else branches run, and this initial value is the one named in the exception.
        int i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1;
        // Each cast assumes the layout declares that ID with a compatible view type. A type
        // mismatch throws ClassCastException here rather than the missing-view exception at the
        // end.
        RelativeLayout adContainer1 = (RelativeLayout) v.findViewById(i);
        // This test has no else branch. A null here skips the whole block with i still naming
        // ad_container1.
        if (adContainer1 != null) {
            // The ad containers use their own ID locals and do not update i. That is why the else
            // branch at this level is what puts ad_container2's ID into i before the throw.
            int adContainer2Id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2;
            RelativeLayout adContainer2 = (RelativeLayout) v.findViewById(adContainer2Id);
            if (adContainer2 != null) {
                int adContainer3Id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container3;
                RelativeLayout adContainer3 = (RelativeLayout) v.findViewById(adContainer3Id);
                // ad_container3 is the last container checked before the clocks. If it is absent,
                // its own else branch further down records its ID.
                if (adContainer3 != null) {
                    // From here on, each clock lookup first stores its ID in i, so i already names
                    // the view being tested. The matching else branch repeats the same assignment.
                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock601;
                    // Clocks are looked up in numeric order from 601 to 636. This order decides
                    // which clock is reported when several are absent: the lowest-numbered one,
                    // because later ones are never looked up.
                    Clock clock601 = (Clock)v.findViewById(i);
                    if (clock601 != null) {
                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock602;
                        // clock602 is looked up only after clock601 was found. The order of these
                        // tests affects only the error message, not the result when every view
                        // exists.
                        Clock clock602 = (Clock)v.findViewById(i);
                        if (clock602 != null) {
                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock603;
                            Clock clock603 = (Clock)v.findViewById(i);
                            if (clock603 != null) {
                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock604;
                                Clock clock604 = (Clock)v.findViewById(i);
                                if (clock604 != null) {
                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock605;
                                    Clock clock605 = (Clock)v.findViewById(i);
                                    if (clock605 != null) {
                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock606;
                                        Clock clock606 = (Clock)v.findViewById(i);
                                        if (clock606 != null) {
                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock607;
                                            Clock clock607 = (Clock)v.findViewById(i);
                                            if (clock607 != null) {
                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock608;
                                                Clock clock608 = (Clock)v.findViewById(i);
                                                if (clock608 != null) {
                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock609;
                                                    Clock clock609 = (Clock)v.findViewById(i);
                                                    if (clock609 != null) {
                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock610;
                                                        Clock clock610 = (Clock)v.findViewById(i);
                                                        if (clock610 != null) {
                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock611;
                                                            Clock clock611 = (Clock)v.findViewById(i);
                                                            if (clock611 != null) {
                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock612;
                                                                Clock clock612 = (Clock)v.findViewById(i);
                                                                if (clock612 != null) {
                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock613;
                                                                    Clock clock613 = (Clock)v.findViewById(i);
                                                                    if (clock613 != null) {
                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock614;
                                                                        Clock clock614 = (Clock)v.findViewById(i);
                                                                        if (clock614 != null) {
                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock615;
                                                                            Clock clock615 = (Clock)v.findViewById(i);
                                                                            if (clock615 != null) {
                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock616;
                                                                                Clock clock616 = (Clock)v.findViewById(i);
                                                                                if (clock616 != null) {
                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock617;
                                                                                    Clock clock617 = (Clock)v.findViewById(i);
                                                                                    if (clock617 != null) {
                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock618;
                                                                                        Clock clock618 = (Clock)v.findViewById(i);
                                                                                        if (clock618 != null) {
                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock619;
                                                                                            Clock clock619 = (Clock)v.findViewById(i);
                                                                                            if (clock619 != null) {
                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock620;
                                                                                                Clock clock620 = (Clock)v.findViewById(i);
                                                                                                if (clock620 != null) {
                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock621;
                                                                                                    Clock clock621 = (Clock)v.findViewById(i);
                                                                                                    if (clock621 != null) {
                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock622;
                                                                                                        Clock clock622 = (Clock)v.findViewById(i);
                                                                                                        if (clock622 != null) {
                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock623;
                                                                                                            Clock clock623 = (Clock)v.findViewById(i);
                                                                                                            if (clock623 != null) {
                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock624;
                                                                                                                Clock clock624 = (Clock)v.findViewById(i);
                                                                                                                if (clock624 != null) {
                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock625;
                                                                                                                    Clock clock625 = (Clock)v.findViewById(i);
                                                                                                                    if (clock625 != null) {
                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock626;
                                                                                                                        Clock clock626 = (Clock)v.findViewById(i);
                                                                                                                        if (clock626 != null) {
                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock627;
                                                                                                                            Clock clock627 = (Clock)v.findViewById(i);
                                                                                                                            if (clock627 != null) {
                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock628;
                                                                                                                                Clock clock628 = (Clock)v.findViewById(i);
                                                                                                                                if (clock628 != null) {
                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock629;
                                                                                                                                    Clock clock629 = (Clock)v.findViewById(i);
                                                                                                                                    if (clock629 != null) {
                                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock630;
                                                                                                                                        Clock clock630 = (Clock)v.findViewById(i);
                                                                                                                                        if (clock630 != null) {
                                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock631;
                                                                                                                                            Clock clock631 = (Clock)v.findViewById(i);
                                                                                                                                            if (clock631 != null) {
                                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock632;
                                                                                                                                                Clock clock632 = (Clock)v.findViewById(i);
                                                                                                                                                if (clock632 != null) {
                                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock633;
                                                                                                                                                    Clock clock633 = (Clock)v.findViewById(i);
                                                                                                                                                    if (clock633 != null) {
                                                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock634;
                                                                                                                                                        Clock clock634 = (Clock)v.findViewById(i);
                                                                                                                                                        if (clock634 != null) {
                                                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock635;
                                                                                                                                                            Clock clock635 = (Clock)v.findViewById(i);
                                                                                                                                                            if (clock635 != null) {
                                                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock636;
                                                                                                                                                                Clock clock636 = (Clock)v.findViewById(i);
                                                                                                                                                                if (clock636 != null) {
                                                                                                                                                                    // rv_ad_container is the last required view. It is
                                                                                                                                                                    // also the first banner slot loaded below.
                                                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container;
                                                                                                                                                                    RelativeLayout rvAdContainer = (RelativeLayout)v.findViewById(i);
                                                                                                                                                                    // This innermost test is the only place where all
                                                                                                                                                                    // forty locals are in scope together, which is why
                                                                                                                                                                    // the binding, the listeners and the banner loads
                                                                                                                                                                    // all live inside it.
                                                                                                                                                                    if (rvAdContainer != null) {

                                                                                                                                                                        // Arguments follow the binding constructor's
                                                                                                                                                                        // parameter order: root, ad containers 1 to 3,
                                                                                                                                                                        // clocks 601 to 636, then rv_ad_container. All
                                                                                                                                                                        // clocks share the type Clock, so swapping two would
                                                                                                                                                                        // still compile. It would, however, bind a field to
                                                                                                                                                                        // the wrong view, and onResume would then theme that
                                                                                                                                                                        // view with another number.
                                                                                                                                                                        AnalogClocksBinding binding1 = new AnalogClocksBinding((RelativeLayout) v, adContainer1, adContainer2, adContainer3, clock601, clock602, clock603, clock604, clock605, clock606, clock607, clock608, clock609, clock610, clock611, clock612, clock613, clock614, clock615, clock616, clock617, clock618, clock619, clock620, clock621, clock622, clock623, clock624, clock625, clock626, clock627, clock628, clock629, clock630, clock631, clock632, clock633, clock634, clock635, clock636, rvAdContainer);
                                                                                                                                                                        // Stored before the listeners and banners are set
                                                                                                                                                                        // up. The banner lookups below go through
                                                                                                                                                                        // binding.rootView, and onResume later reads the
                                                                                                                                                                        // clock fields from it.
                                                                                                                                                                        this.binding = binding1;

                                                                                                                                                                        // Every clock shares one handler, and
                                                                                                                                                                        // analogClockShow tells them apart only by view ID.
                                                                                                                                                                        // A clock added to the layout therefore also needs a
                                                                                                                                                                        // case there, or it opens the preview with number 0.
                                                                                                                                                                        clock601.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock602.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock603.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock604.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock605.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock606.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock607.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock608.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock609.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock610.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock611.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock612.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock613.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock614.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock615.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock616.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock617.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock618.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock619.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock620.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock621.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock622.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock623.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock624.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock625.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock626.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock627.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock628.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock629.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock630.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock631.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock632.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock633.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock634.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        clock635.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        // This completes the listener list, one entry per
                                                                                                                                                                        // clock from 601 to 636, 36 in all, matching the
                                                                                                                                                                        // thirty-six switch cases in analogClockShow.
                                                                                                                                                                        clock636.setOnClickListener(this::analogClockShow);
                                                                                                                                                                        // rv_ad_container is looked up again through the
                                                                                                                                                                        // root and resolves to the same view already held in
                                                                                                                                                                        // rvAdContainer. The adBanner variable is reused for
                                                                                                                                                                        // each slot in turn.
                                                                                                                                                                        RelativeLayout adBanner = this.binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                                                                                                                                        // The fragment is attached before onCreateView runs,
                                                                                                                                                                        // so requireContext returns a context here. Whatever
                                                                                                                                                                        // AdView loadBanner returns is kept, so that the
                                                                                                                                                                        // lifecycle methods can resume, pause and destroy
                                                                                                                                                                        // it.
                                                                                                                                                                        rvBannerAd = AdMobHelper.loadBanner(this.requireContext(), adBanner);
                                                                                                                                                                        adBanner = this.binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1);
                                                                                                                                                                        // Each loaded banner goes to its own field in slot
                                                                                                                                                                        // order: rvBannerAd, then bannerAd1 to bannerAd3.
                                                                                                                                                                        // The lifecycle methods handle them in that same
                                                                                                                                                                        // order.
                                                                                                                                                                        bannerAd1 = AdMobHelper.loadBanner(this.requireContext(), adBanner);
                                                                                                                                                                        adBanner = this.binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2);
                                                                                                                                                                        bannerAd2 = AdMobHelper.loadBanner(this.requireContext(), adBanner);
                                                                                                                                                                        adBanner = this.binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container3);
                                                                                                                                                                        bannerAd3 = AdMobHelper.loadBanner(this.requireContext(), adBanner);

                                                                                                                                                                        // binding.rootView is the same object as v, because
                                                                                                                                                                        // the binding was built with v as its root.
                                                                                                                                                                        return this.binding.rootView;
                                                                                                                                                                    } else {
                                                                                                                                                                        // Reached when all thirty-six clocks exist but
                                                                                                                                                                        // rv_ad_container does not. i already held this ID,
                                                                                                                                                                        // and the exception message will name it.
                                                                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // Example: a layout with every view up to clock635
                                                                                                                                                                    // but no clock636 ends up here, so the exception
                                                                                                                                                                    // text names clock636.
                                                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock636;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock635;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock634;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock633;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock632;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock631;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock630;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock629;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // Example: if clock628 is absent, the chain checks
                                                                                                                                    // 601 to 627, sets i to clock628's ID at its lookup,
                                                                                                                                    // and gets null. This branch then keeps that ID for
                                                                                                                                    // the message.
                                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock628;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock627;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock626;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock625;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock624;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock623;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock622;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock621;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock620;
                                                                                                }
                                                                                            } else {
                                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock619;
                                                                                            }
                                                                                        } else {
                                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock618;
                                                                                        }
                                                                                    } else {
                                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock617;
                                                                                    }
                                                                                } else {
                                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock616;
                                                                                }
                                                                            } else {
                                                                                // If clock615 is the first absent view, the chain
                                                                                // stops at that level and this branch runs. The
                                                                                // message names clock615 even if later clocks are
                                                                                // also absent, since they are never looked up.
                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock615;
                                                                            }
                                                                        } else {
                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock614;
                                                                        }
                                                                    } else {
                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock613;
                                                                    }
                                                                } else {
                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock612;
                                                                }
                                                            } else {
                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock611;
                                                            }
                                                        } else {
                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock610;
                                                        }
                                                    } else {
                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock609;
                                                    }
                                                } else {
                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock608;
                                                }
                                            } else {
                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock607;
                                            }
                                        } else {
                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock606;
                                        }
                                    } else {
                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock605;
                                    }
                                } else {
                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock604;
                                }
                            } else {
                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock603;
                            }
                        } else {
                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock602;
                        }
                    } else {
                        // The clock lookups begin at this level. An absent clock601, with all
                        // three ad containers present, is reported from this branch.
                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock601;
                    }
                } else {
                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container3;
                }
            } else {
                // Only ad_container2 and ad_container3 have else branches. An absent ad_container1
                // is reported through i's initial value instead.
                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2;
            }
        }


        // getResourceName returns the fully qualified name in the form package:type/entry, for
        // example ending in id/clock615. Every value i can hold here comes from R.id, so the name
        // always resolves.
        String missingId = v.getResources().getResourceName(i);
        // Throwing here means the fragment has no view for this instance, and binding and the four
        // banner fields stay unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * Runs each time the fragment becomes active again, so banners resume and all thirty-six
     * themes are re-applied on every return, not only the first time. It relies on binding having
     * been set by a successful onCreateView.
     */
    @Override
    public void onResume() {
        // Fragment requires this super call before the fragment's own resume work.
        super.onResume();
        // resume AdView
        if (rvBannerAd != null) rvBannerAd.resume();
        if (bannerAd1 != null) bannerAd1.resume();
        if (bannerAd2 != null) bannerAd2.resume();
        if (bannerAd3 != null) bannerAd3.resume();

        {
            // Each block points currentClock at one clock and themes it. The order 601 to 636 only
            // decides which clock currentClock holds afterwards, which is clock636.
            this.currentClock = this.binding.clock601;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator601;
            // A fresh ClockConfigurator is created for every clock, so no configurator state is
            // shared between clocks within this method.
            clockConfigurator601 = new ClockConfigurator();
            // The third argument must equal the number analogClockShow sends for the same view,
            // here 601 for clock601. A tap then forwards the same number this tile was themed
            // with.
            clockConfigurator601.applyTheme(this.currentClock, this.requireContext(), 601);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock602;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator602;
            clockConfigurator602 = new ClockConfigurator();
            // requireContext is called again for each clock. onResume runs only while the fragment
            // is attached, so these calls return the host context.
            clockConfigurator602.applyTheme(this.currentClock, this.requireContext(), 602);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock603;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator603;
            clockConfigurator603 = new ClockConfigurator();
            clockConfigurator603.applyTheme(this.currentClock, this.requireContext(), 603);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock604;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator604;
            clockConfigurator604 = new ClockConfigurator();
            clockConfigurator604.applyTheme(this.currentClock, this.requireContext(), 604);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock605;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator605;
            clockConfigurator605 = new ClockConfigurator();
            // Each block reads its clock straight from a binding field, so the binding must hold
            // the right view for each number. That depends on the constructor argument order in
            // onCreateView.
            clockConfigurator605.applyTheme(this.currentClock, this.requireContext(), 605);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock606;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator606;
            clockConfigurator606 = new ClockConfigurator();
            clockConfigurator606.applyTheme(this.currentClock, this.requireContext(), 606);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock607;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator607;
            clockConfigurator607 = new ClockConfigurator();
            clockConfigurator607.applyTheme(this.currentClock, this.requireContext(), 607);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock608;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator608;
            clockConfigurator608 = new ClockConfigurator();
            clockConfigurator608.applyTheme(this.currentClock, this.requireContext(), 608);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock609;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator609;
            clockConfigurator609 = new ClockConfigurator();
            clockConfigurator609.applyTheme(this.currentClock, this.requireContext(), 609);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock610;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator610;
            clockConfigurator610 = new ClockConfigurator();
            clockConfigurator610.applyTheme(this.currentClock, this.requireContext(), 610);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock611;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator611;
            clockConfigurator611 = new ClockConfigurator();
            clockConfigurator611.applyTheme(this.currentClock, this.requireContext(), 611);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock612;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator612;
            clockConfigurator612 = new ClockConfigurator();
            clockConfigurator612.applyTheme(this.currentClock, this.requireContext(), 612);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock613;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator613;
            clockConfigurator613 = new ClockConfigurator();
            clockConfigurator613.applyTheme(this.currentClock, this.requireContext(), 613);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock614;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator614;
            clockConfigurator614 = new ClockConfigurator();
            clockConfigurator614.applyTheme(this.currentClock, this.requireContext(), 614);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock615;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator615;
            clockConfigurator615 = new ClockConfigurator();
            clockConfigurator615.applyTheme(this.currentClock, this.requireContext(), 615);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock616;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator616;
            clockConfigurator616 = new ClockConfigurator();
            clockConfigurator616.applyTheme(this.currentClock, this.requireContext(), 616);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock617;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator617;
            clockConfigurator617 = new ClockConfigurator();
            clockConfigurator617.applyTheme(this.currentClock, this.requireContext(), 617);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock618;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator618;
            clockConfigurator618 = new ClockConfigurator();
            clockConfigurator618.applyTheme(this.currentClock, this.requireContext(), 618);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock619;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator619;
            clockConfigurator619 = new ClockConfigurator();
            clockConfigurator619.applyTheme(this.currentClock, this.requireContext(), 619);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock620;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator620;
            clockConfigurator620 = new ClockConfigurator();
            clockConfigurator620.applyTheme(this.currentClock, this.requireContext(), 620);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock621;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator621;
            clockConfigurator621 = new ClockConfigurator();
            clockConfigurator621.applyTheme(this.currentClock, this.requireContext(), 621);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock622;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator622;
            clockConfigurator622 = new ClockConfigurator();
            clockConfigurator622.applyTheme(this.currentClock, this.requireContext(), 622);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock623;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator623;
            clockConfigurator623 = new ClockConfigurator();
            clockConfigurator623.applyTheme(this.currentClock, this.requireContext(), 623);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock624;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator624;
            clockConfigurator624 = new ClockConfigurator();
            clockConfigurator624.applyTheme(this.currentClock, this.requireContext(), 624);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock625;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator625;
            clockConfigurator625 = new ClockConfigurator();
            clockConfigurator625.applyTheme(this.currentClock, this.requireContext(), 625);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock626;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator626;
            clockConfigurator626 = new ClockConfigurator();
            clockConfigurator626.applyTheme(this.currentClock, this.requireContext(), 626);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock627;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator627;
            clockConfigurator627 = new ClockConfigurator();
            clockConfigurator627.applyTheme(this.currentClock, this.requireContext(), 627);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock628;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator628;
            clockConfigurator628 = new ClockConfigurator();
            clockConfigurator628.applyTheme(this.currentClock, this.requireContext(), 628);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock629;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator629;
            clockConfigurator629 = new ClockConfigurator();
            clockConfigurator629.applyTheme(this.currentClock, this.requireContext(), 629);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock630;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator630;
            clockConfigurator630 = new ClockConfigurator();
            clockConfigurator630.applyTheme(this.currentClock, this.requireContext(), 630);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock631;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator631;
            clockConfigurator631 = new ClockConfigurator();
            clockConfigurator631.applyTheme(this.currentClock, this.requireContext(), 631);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock632;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator632;
            clockConfigurator632 = new ClockConfigurator();
            clockConfigurator632.applyTheme(this.currentClock, this.requireContext(), 632);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock633;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator633;
            clockConfigurator633 = new ClockConfigurator();
            clockConfigurator633.applyTheme(this.currentClock, this.requireContext(), 633);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock634;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator634;
            clockConfigurator634 = new ClockConfigurator();
            clockConfigurator634.applyTheme(this.currentClock, this.requireContext(), 634);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock635;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator635;
            clockConfigurator635 = new ClockConfigurator();
            clockConfigurator635.applyTheme(this.currentClock, this.requireContext(), 635);
            this.currentClock = this.currentClock;
        }
        {
            this.currentClock = this.binding.clock636;
            // Apply theme according to clock number
            ClockConfigurator clockConfigurator636;
            clockConfigurator636 = new ClockConfigurator();
            // clock636 is the last of the thirty-six. A clock added to the layout needs its own
            // block here, a binding field, a listener in onCreateView and a case in
            // analogClockShow.
            clockConfigurator636.applyTheme(this.currentClock, this.requireContext(), 636);
            this.currentClock = this.currentClock;
        }
    }


    /**
     * The lint suppression covers the resource IDs used as switch case labels. The handler first
     * resolves the tapped clock's number, then takes one of three paths. It shows an AdMob
     * interstitial on even taps when one is loaded. Otherwise it shows a Unity mediation
     * interstitial when AdHelper reports one ready. Failing both, it opens the preview right away.
     * On the ad paths the preview opens only from their callbacks, after the ad closes or fails to
     * show.
     */
    @SuppressLint("NonConstantResourceId")
    public void analogClockShow(View view) {
        // The switch has no default case, so this stays 0 if the view ID matches no case. The
        // preview is then still opened, with clockNumber 0.
        int clockNumber = 0;

        // Example: a tap on clock607 matches the R.id.clock607 case and sets 607. The numbers run
        // from 601 to 636 in step with the IDs.
        switch (view.getId()) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock601:
                clockNumber = 601;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock602:
                clockNumber = 602;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock603:
                clockNumber = 603;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock604:
                clockNumber = 604;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock605:
                clockNumber = 605;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock606:
                clockNumber = 606;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock607:
                clockNumber = 607;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock608:
                clockNumber = 608;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock609:
                clockNumber = 609;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock610:
                clockNumber = 610;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock611:
                clockNumber = 611;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock612:
                clockNumber = 612;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock613:
                clockNumber = 613;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock614:
                clockNumber = 614;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock615:
                clockNumber = 615;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock616:
                clockNumber = 616;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock617:
                clockNumber = 617;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock618:
                clockNumber = 618;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock619:
                clockNumber = 619;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock620:
                clockNumber = 620;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock621:
                clockNumber = 621;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock622:
                clockNumber = 622;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock623:
                clockNumber = 623;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock624:
                clockNumber = 624;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock625:
                clockNumber = 625;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock626:
                clockNumber = 626;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock627:
                clockNumber = 627;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock628:
                clockNumber = 628;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock629:
                clockNumber = 629;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock630:
                clockNumber = 630;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock631:
                clockNumber = 631;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock632:
                clockNumber = 632;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock633:
                clockNumber = 633;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock634:
                clockNumber = 634;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock635:
                clockNumber = 635;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock636:
                clockNumber = 636;
                break;
        }

        // Read again on every tap because the helper's static field changes as ads are loaded and
        // used up.
        interstitialAd = AdMobHelper.interstitialAd;
        // The parity test uses clickCount before this tap is counted. Trace: on the first tap the
        // count is 0, so AdMob shows if an ad is loaded. On the second tap the count is 1, so
        // AdMob is skipped and the Unity check runs, and that check has no parity condition. On
        // the third tap the count is 2, so AdMob may show again.
        if (interstitialAd != null && clickCount % 2 == 0) {
            // The callback is attached right after show returns. On this path the preview is
            // opened only from that callback, never directly.
            interstitialAd.show(this.requireActivity());
            // A copy is needed because clockNumber is reassigned in the switch and so is not
            // effectively final, which Java requires for locals captured by the anonymous
            // callback.
            int finalClockNumber = clockNumber;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                // Called by the AdMob SDK once the user closes the interstitial that was shown.
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Builds the intent from the context kept in onAttach rather than
                    // requireContext. startActivity below is a Fragment method, so it still needs
                    // the fragment to have a host when the ad closes.
                    Intent intent = new Intent(context, InTechAnalogClockPreview.class);
                    // The number under the key clockNumber is the only extra passed to the
                    // preview.
                    intent.putExtra("clockNumber", finalClockNumber);
                    // setFlags replaces any flags already on the intent with exactly this value.
                    // All three paths set the same flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // The interstitial just shown has been used, so a new one is requested for
                    // later taps. This path reloads only the AdMob ad, unlike the two paths below.
                    AdMobHelper.loadInterstitial(context);

                }

                // Called instead of the dismissal callback when the ad could not be presented.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show is treated like a dismissal, so the user still reaches the
                    // preview and a new ad is requested.
                    onAdDismissedFullScreenContent();
                }
            });
        } else if (AdHelper.isInterstitialReady){
            // Reached when no AdMob ad is held or clickCount is odd. The Unity interstitial has no
            // parity condition, so it can show on every such tap while it is ready. The copy
            // exists for the same effectively-final reason as on the AdMob path.
            int finalClockNumber = clockNumber;
            // The context field is cast to Activity for the Unity helper, so a non-Activity host
            // would throw ClassCastException here.
            AdHelper.showInterstitial((Activity) context, new IInterstitialAdShowListener() {
                // Showing and clicking need no action. The preview opens only on close or on a
                // failed show.
                @Override
                public void onInterstitialShowed(InterstitialAd interstitialAd) {
                }

                @Override
                public void onInterstitialClicked(InterstitialAd interstitialAd) {

                }

                // Called by the Unity mediation SDK when the user closes the interstitial.
                @Override
                public void onInterstitialClosed(InterstitialAd interstitialAd) {
                    // Launches the same preview as the AdMob path, using the number copied into
                    // finalClockNumber for this anonymous listener.
                    Intent intent = new Intent(context, InTechAnalogClockPreview.class);
                    intent.putExtra("clockNumber", finalClockNumber);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Both ad sources are reloaded here. requireContext throws
                    // IllegalStateException if the fragment is detached by the time the ad closes.
                    // The next line uses the stored context instead.
                    AdMobHelper.loadInterstitial(requireContext());
                    AdHelper.loadInterstitial((Activity) context);
                }

                @Override
                public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {
                    // Routing a failed Unity show through onInterstitialClosed means the user
                    // still reaches the preview and both ads are reloaded.
                    onInterstitialClosed(interstitialAd);
                }
            });
        } else {
            // No interstitial is shown on this path, so the preview opens synchronously within the
            // tap, carrying the number resolved by the switch.
            Intent intent = new Intent(getContext(), InTechAnalogClockPreview.class);
            intent.putExtra("clockNumber", clockNumber);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Both ad sources are asked to load so that a later tap has a chance to show one. The
            // Unity helper again needs the stored context to be an Activity.
            AdMobHelper.loadInterstitial(requireContext());
            AdHelper.loadInterstitial((Activity) context);
        }

        // Counted after the branch on every tap, whichever path ran and before any ad callback
        // fires. The next tap's parity test therefore already sees the new value.
        clickCount++;
    }

    // Pause AdView in fragment lifecycle method
    @Override
    public void onPause() {
        // The super call comes first, as Fragment requires. The banners are then paused in the
        // same slot order they were loaded in.
        super.onPause();
        // pause the AdView
        if (rvBannerAd != null) rvBannerAd.pause();
        // AdView.pause stops the banner's extra processing until onResume calls resume on it
        // again.
        if (bannerAd1 != null) bannerAd1.pause();
        if (bannerAd2 != null) bannerAd2.pause();
        if (bannerAd3 != null) bannerAd3.pause();
    }

    //  Destroy AdView in fragment lifecycle method
    @Override
    public void onDestroy() {
        // Runs once, when the fragment itself is destroyed. The four AdViews are destroyed in load
        // order, each only if it was assigned.
        super.onDestroy();
        // destroy the AdView
        if (rvBannerAd != null) rvBannerAd.destroy();
        // A destroyed AdView is not used again; no method in this class touches the banner fields
        // after onDestroy.
        if (bannerAd1 != null) bannerAd1.destroy();
        if (bannerAd2 != null) bannerAd2.destroy();
        if (bannerAd3 != null) bannerAd3.destroy();
    }
}
