/*
 * Shows twelve clock preview images and a banner ad; tapping a preview records a clock value and
 * then opens InTechClocksDisplayActivity, sometimes after an interstitial. onAttach stores the
 * context that the click handler and ad callbacks use later. onCreateView binds the views, wires
 * every preview to onClick and loads the banner, whose lifecycle the pause, resume and destroy
 * hooks forward. onClick tries the shared AdMob interstitial on even click counts, then the
 * AdHelper interstitial if it reports ready, and otherwise opens the display at once. Each path
 * passes the chosen value as the "Digital" extra with "skipTheme" set to true and requests fresh
 * interstitial loads.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechClocksDisplayActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.FragmentSmartClocksBinding;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.errors.ShowError;

/**
 * One listener serves all preview images; onClick tells them apart by view ID.
 */
public class SmartClocksFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and read later by the intents and ad callbacks; the casts to Activity rely
     * on it being the host activity.
     */
    public Context context;
    public FragmentSmartClocksBinding binding;
    /**
     * The banner returned by AdMobHelper.loadBanner in onCreateView; it stays null until then,
     * which is why each lifecycle hook checks it.
     */
    public AdView adView;
    /**
     * Counts handled clicks for the fragment's lifetime; its parity decides whether the AdMob
     * interstitial may be shown.
     */
    public int clickCount;
    /**
     * Holds the AdMob interstitial read from AdMobHelper at the moment of each click; the fragment
     * does not load its own.
     */
    public InterstitialAd interstitialAd;

    /**
     * Sent as the "Digital" extra. It starts at 0 and keeps its previous value if a click comes
     * from a view ID the switch does not list.
     */
    public int selectedClock = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // The app's R class is written out in full because the inherited field R hides it
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View inflate = layoutInflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_smart_clocks, viewGroup, false);
        // i always holds the ID of the view about to be looked up, so if that lookup returns null
        // the exception at the end names exactly that view.
        int i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_img11;
        ImageView imageView = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_img11);
        // Each required view is checked in turn, and nesting continues only while every lookup
        // succeeds; any null falls through to the throw below.
        if (imageView != null) {
            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1;
            ImageView imageView2 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1);
            if (imageView2 != null) {
                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10;
                ImageView imageView3 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10);
                if (imageView3 != null) {
                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12;
                    ImageView imageView4 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12);
                    if (imageView4 != null) {
                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2;
                        ImageView imageView5 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2);
                        if (imageView5 != null) {
                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3;
                            ImageView imageView6 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3);
                            if (imageView6 != null) {
                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4;
                                ImageView imageView7 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4);
                                if (imageView7 != null) {
                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5;
                                    ImageView imageView8 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5);
                                    if (imageView8 != null) {
                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6;
                                        ImageView imageView9 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6);
                                        if (imageView9 != null) {
                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7;
                                            ImageView imageView10 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7);
                                            if (imageView10 != null) {
                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8;
                                                ImageView imageView11 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8);
                                                if (imageView11 != null) {
                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9;
                                                    ImageView imageView12 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9);
                                                    if (imageView12 != null) {
                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rev_ads_layout;
                                                        RelativeLayout revAdsLayout = (RelativeLayout)inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rev_ads_layout);
                                                        if (revAdsLayout != null) {
                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container;
                                                            RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                            if (relativeLayout != null) {
                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.text_view_battery;
                                                                TextView textView = (TextView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.text_view_battery);
                                                                if (textView != null) {
                                                                    // The binding is built only after all fifteen child
                                                                    // views were found, so none of its views are null
                                                                    // here.
                                                                    this.binding = new FragmentSmartClocksBinding((RelativeLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12,revAdsLayout, relativeLayout, textView);
                                                                    // imageView2 is the view found for preiew_pre_img1;
                                                                    // together with the eleven binding fields below,
                                                                    // each of the twelve previews gets this fragment as
                                                                    // its click listener.
                                                                    imageView2.setOnClickListener(this);
                                                                    this.binding.preiewPreImg2.setOnClickListener(this);
                                                                    this.binding.preiewPreImg3.setOnClickListener(this);
                                                                    this.binding.preiewPreImg4.setOnClickListener(this);
                                                                    this.binding.preiewPreImg5.setOnClickListener(this);
                                                                    this.binding.preiewPreImg6.setOnClickListener(this);
                                                                    this.binding.preiewPreImg7.setOnClickListener(this);
                                                                    this.binding.preiewPreImg8.setOnClickListener(this);
                                                                    this.binding.preiewPreImg9.setOnClickListener(this);
                                                                    this.binding.preiewPreImg10.setOnClickListener(this);
                                                                    this.binding.preiewPreImg12.setOnClickListener(this);
                                                                    this.binding.preiewImg11.setOnClickListener(this);
                                                                    // The banner goes into the ad container of the bound
                                                                    // layout and is kept in adView so the lifecycle
                                                                    // hooks can pause, resume and destroy it.
                                                                    RelativeLayout revAdContainer = (RelativeLayout) binding.getRoot().findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                                    adView = AdMobHelper.loadBanner(getActivity(),revAdContainer);
                                                                    return this.binding.getRoot();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns i into a full
        // resource name, so a missing text_view_battery yields a message ending in that view's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Destroys the banner along with the fragment; the null check covers a fragment destroyed
     * before onCreateView assigned adView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    /**
     * Resumes the banner that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * The suppression silences the lint warning about switching on resource IDs, which are not
     * guaranteed to be compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Maps each preview's view ID to its own clock value; the values do not follow the preview
        // numbering, so a new preview needs its own case here.
        switch (v.getId()) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_img11:
                selectedClock = 130;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1:
                selectedClock = 120;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10:
                selectedClock = 127;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12:
                selectedClock = 131;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2:
                selectedClock = 124;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3:
                selectedClock = 122;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4:
                selectedClock = 123;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5:
                selectedClock = 121;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6:
                selectedClock = 128;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7:
                selectedClock = 126;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8:
                selectedClock = 129;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9:
                selectedClock = 125;
                break;
        }
        // The shared AdMob interstitial is re-read on every click, so an ad that finished loading
        // since the last tap is picked up.
        interstitialAd = AdMobHelper.interstitialAd;
        // The AdMob ad is tried only on even counts: the first tap (count 0) may show it, the
        // second (count 1) goes to the AdHelper check, and the third (count 2) may show it again.
        if (interstitialAd != null && clickCount % 2 == 0) {
            interstitialAd.show(requireActivity());
            // Dismissal and failure both launch the display with the current selectedClock and
            // then load the next AdMob interstitial, because a shown interstitial cannot be shown
            // again.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                    intent.putExtra("Digital", selectedClock);
                    intent.putExtra("skipTheme",true);
                    SmartClocksFragment.this.startActivity(intent);
                    AdMobHelper.loadInterstitial(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Routing failure through the dismiss handler means a failed ad still opens
                    // the chosen clock.
                    onAdDismissedFullScreenContent();
                }
            });
        } else {
            // Reached on odd click counts or when no AdMob ad is loaded; the AdHelper interstitial
            // is used only if it reports ready.
            if (AdHelper.isInterstitialReady) {
                // Only the close and failed-show events lead anywhere; the shown and clicked
                // events are left empty.
                AdHelper.showInterstitial((Activity) context, new IInterstitialAdShowListener() {
                    @Override
                        public void onInterstitialClosed(com.unity3d.mediation.InterstitialAd interstitialAd) {
                        // After the ad closes, the display opens and both ad sources are asked to
                        // load again, so either one can serve a later tap.
                        Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                        intent.putExtra("Digital", selectedClock);
                        intent.putExtra("skipTheme",true);
                        SmartClocksFragment.this.startActivity(intent);
                        AdMobHelper.loadInterstitial(requireContext());
                        AdHelper.loadInterstitial((Activity) context);
                    }

                    @Override
                    public void onInterstitialFailedShow(com.unity3d.mediation.InterstitialAd interstitialAd, ShowError showError, String s) {
                        // A failed show follows the close path, so the user still reaches the
                        // clock.
                        onInterstitialClosed(interstitialAd);
                    }

                    @Override
                    public void onInterstitialClicked(com.unity3d.mediation.InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialShowed(com.unity3d.mediation.InterstitialAd interstitialAd) {

                    }
                }
                );
            } else {
            // With no ad ready the display opens immediately, and both sources are asked to load
            // so an ad may be ready on a later tap.
            Intent intent = new Intent(getContext(), InTechClocksDisplayActivity.class);
            intent.putExtra("Digital", selectedClock);
            intent.putExtra("skipTheme",true);
            startActivity(intent);
            AdMobHelper.loadInterstitial(requireContext());
            AdHelper.loadInterstitial((Activity) context);
            }
        }
        // Incremented after every branch, including when no ad was shown, so the parity follows
        // taps rather than ads shown.
        clickCount++;
    }
}
