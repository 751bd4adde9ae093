/*
 * Shows LED-style clock tiles above an AdMob banner and opens the chosen clock in
 * InTechClocksDisplayActivity, often after a full-screen ad. onCreateView binds fifteen child
 * views by hand, loads the banner into rv_ad_container, and routes taps either to
 * openSelectedLedClock or to premiumClocksClick. Each of these turns the tapped view's id into a
 * clock number. Both pass that number to adShow, which chooses between an AdMob interstitial, a
 * Unity interstitial or no ad from clickCount parity and helper state, and launches the activity
 * in every case. The banner's resume, pause and destroy calls follow the fragment's own lifecycle
 * callbacks.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechClocksDisplayActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.FragmentLedClocksBinding;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class LEDClocksFragment extends Fragment  {
        /**
         * Assigned in onCreateView only once every required view has been found.
         */
        public FragmentLedClocksBinding binding;

        /**
         * Saved in onAttach; the Unity ad calls cast it to Activity, so the host must be an
         * Activity.
         */
        public Context context;
    /**
     * Holds the banner returned by AdMobHelper.loadBanner; it is null until onCreateView runs,
     * which is why each lifecycle method checks it first.
     */
    public AdView adView;
    /**
     * Counts taps handled by adShow in this instance, starting from 0, whether they come from
     * regular or premium tiles; even values allow the AdMob interstitial.
     */
    public int clickCount ;
    /**
     * Copied from AdMobHelper.interstitialAd at the start of every adShow, so it reflects whatever
     * that helper currently holds.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Every path launches InTechClocksDisplayActivity with clockId under "Digital", skipTheme true
     * and FLAG_ACTIVITY_CLEAR_TOP, so an instance already in the task is brought forward with the
     * activities above it cleared. Example: the first tap (clickCount 0) with an AdMob ad loaded
     * shows that ad, the second (clickCount 1) tries Unity, and the third tries AdMob again.
     */
    private void adShow(int clockId){
        // AdMob interstitial on every second click, otherwise the Unity one when it is ready
        interstitialAd = AdMobHelper.interstitialAd;
        // With clickCount 2 but no AdMob ad loaded this is false, and the Unity branch is tried
        // instead.
        if (interstitialAd != null && clickCount % 2 == 0) {
            interstitialAd.show(requireActivity());
            // Navigation lives in the callback, so the clock opens only after the ad is dismissed
            // or fails to show.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent4 = new Intent(context, InTechClocksDisplayActivity.class);
                    intent4.putExtra("Digital", clockId);
                    intent4.putExtra("skipTheme", true);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent4);
                    // Reloads AdMob only, since the Unity ad was not used on this path.
                    AdMobHelper.loadInterstitial(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Falls back to the dismiss handler so a failed ad does not stop the clock
                    // from opening.
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            // Odd counts, or even counts with no AdMob ad, land here; a Unity ad is shown only
            // when AdHelper reports it ready.
            if (AdHelper.isInterstitialReady) {
                AdHelper.showInterstitial((Activity) context, new IInterstitialAdShowListener() {
                    @Override
                    public void onInterstitialShowed(InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialClicked(InterstitialAd interstitialAd) {

                    }

                    @Override
                    public void onInterstitialClosed(InterstitialAd interstitialAd) {
                        // Unity ad closed: opens the clock, then reloads both networks for later
                        // taps; requireContext needs the fragment attached at this point.
                        Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                        intent.putExtra("Digital", clockId);
                        intent.putExtra("skipTheme", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        AdMobHelper.loadInterstitial(requireContext());
                        AdHelper.loadInterstitial((Activity) context);
                    }

                    @Override
                    public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError unityAdsShowError, String s) {
                        // A failed Unity show is handled exactly like a close, so the clock opens
                        // and both networks reload.
                        onInterstitialClosed(interstitialAd);
                    }
                });

            } else {
                // No ad is available from either network, so the clock opens at once and both
                // helpers are asked to load again.
                Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                intent.putExtra("Digital", clockId);
                intent.putExtra("skipTheme", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AdMobHelper.loadInterstitial(requireContext());
                AdHelper.loadInterstitial((Activity) context);
            }
        }
        // Counted on every branch and right after the show call, before any callback fires, so
        // quick taps keep alternating networks even while an ad is up.
        clickCount++;

    }

    /**
     * Gives the same result as openSelectedLedClock for the given view.
     */
    public void clickLEDClock(View view) {
        openSelectedLedClock(view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Not attached to the container here; the framework adds the returned view itself.
        View rootView = layoutInflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_led_clocks, viewGroup, false);

        // id tracks the current lookup, so the exception at the end can name the first missing
        // view; fifteen views are checked in a fixed order, and any null stops the chain.
        int id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled10;
        ImageView imageview = rootView.findViewById(id);
        if (imageview != null) {
            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled11;
            ImageView imageview2 = rootView.findViewById(id);
            if (imageview2 != null) {
                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled12;
                ImageView imageview3 = rootView.findViewById(id);
                if (imageview3 != null) {
                    id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled4;
                    ImageView imageview4 = rootView.findViewById(id);
                    if (imageview4 != null) {
                        id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled5;
                        ImageView imageview5 = rootView.findViewById(id);
                        if (imageview5 != null) {
                            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled6;
                            ImageView imageview6 = rootView.findViewById(id);
                            if (imageview6 != null) {
                                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled7;
                                ImageView imageview7 = rootView.findViewById(id);
                                if (imageview7 != null) {
                                    id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled8;
                                    ImageView imageview8 = rootView.findViewById(id);
                                    if (imageview8 != null) {
                                        id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled9;
                                        ImageView imageview9 = rootView.findViewById(id);
                                        if (imageview9 != null) {
                                            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.linear_layout_led3;
                                            LinearLayout linearLayout = rootView.findViewById(id);
                                            if (linearLayout != null) {
                                                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.linear_layout_led3_2;
                                                LinearLayout linearLayout2 = rootView.findViewById(id);
                                                if (linearLayout2 != null) {
                                                    id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.relative_layout_led1;
                                                    RelativeLayout relativeLayout = rootView.findViewById(id);
                                                    if (relativeLayout != null) {
                                                        id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.relative_layout_led13;
                                                        RelativeLayout relativeLayout2 = rootView.findViewById(id);
                                                        if (relativeLayout2 != null) {
                                                            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rev_ads_layout;
                                                            RelativeLayout relativeLayout3 = rootView.findViewById(id);
                                                            if (relativeLayout3 != null) {
                                                                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container;
                                                                RelativeLayout relativeLayout4 = rootView.findViewById(id);
                                                                if (relativeLayout4 != null) {
                                                                    // Reached only when every lookup succeeded; the root
                                                                    // itself must be a RelativeLayout, or the cast
                                                                    // throws ClassCastException.
                                                                    binding = new FragmentLedClocksBinding((RelativeLayout) rootView, imageview, imageview2, imageview3, imageview4, imageview5, imageview6, imageview7, imageview8, imageview9, linearLayout, linearLayout2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4);

                                                                    // Ten views open ordinary LED clocks: imageled4 to
                                                                    // imageled12 and relative_layout_led13, each mapped
                                                                    // to its own number in openSelectedLedClock.
                                                                    binding.imageled11.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled12.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.relativeLayoutLed13.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled4.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled5.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled6.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled7.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled8.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled9.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);
                                                                    binding.imageled10.setOnClickListener(LEDClocksFragment.this::openSelectedLedClock);

                                                                    // The two linear layouts and relative_layout_led1 go
                                                                    // through premiumClocksClick instead, which maps
                                                                    // them to 163 and 161.
                                                                    binding.linearLayoutLed3.setOnClickListener(LEDClocksFragment.this::premiumClocksClick);
                                                                    binding.linearLayoutLed32.setOnClickListener(LEDClocksFragment.this::premiumClocksClick);

                                                                    relativeLayout.setOnClickListener(LEDClocksFragment.this::premiumClocksClick);


                                                                    // The banner is placed inside the rv_ad_container
                                                                    // view, and adView keeps the returned AdView for the
                                                                    // lifecycle forwarding below.
                                                                    RelativeLayout adContainerView = binding.root.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                                    adView = AdMobHelper.loadBanner(getActivity(), adContainerView);


                                                                    return binding.root;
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
        // Example: if imageled6 is missing from the layout, id last held imageled6, so the message
        // ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner only once onCreateView has stored it.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed, not when only its view is
        // torn down.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is paused; the null check skips the call when no
        // banner was ever created.
        if (adView != null) {
            adView.pause();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void premiumClocksClick(View view) {
        // Maps the premium tiles: relative_layout_led1 gives 161, and both linear_layout_led3 and
        // linear_layout_led3_2 give 163; any other view leaves 0.
        int clockId = 0;

        switch (view.getId()) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.relative_layout_led1:
                clockId = 161;

                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.linear_layout_led3:
                clockId = 163;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.linear_layout_led3_2:
                clockId = 163;
                break;
        }
        // Uses the same ad sequencing as openSelectedLedClock and shares its clickCount, so
        // premium and regular taps alternate ad networks together.
        adShow(clockId);
    }


    @SuppressLint("NonConstantResourceId")
    public void openSelectedLedClock(View view) {
        // clockId first holds the view's resource id, but every path through the switch, including
        // default, overwrites it, so a raw id never reaches adShow.
        int clockId = view.getId();

        // Example: tapping imageled7 sets 167, and a view not listed here falls to default and
        // sends 0.
        switch (clockId) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.relative_layout_led13:
                clockId = 173;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled4:
                clockId = 164;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled5:
                clockId = 165;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled6:
                clockId = 166;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled7:
                clockId = 167;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled8:
                clockId = 168;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled9:
                clockId = 169;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled10:
                clockId = 170;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled11:
                clockId = 171;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageled12:
                clockId = 172;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.linear_layout_led3:
                clockId = 163;
                break;
            default:
                clockId = 0;
                break;
        }

        // adShow receives only 0 or a mapped number from 163 to 173.
        adShow(clockId);
    }
}
