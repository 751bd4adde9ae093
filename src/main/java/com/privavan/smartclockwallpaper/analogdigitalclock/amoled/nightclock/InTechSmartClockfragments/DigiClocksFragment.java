/*
 * Shows a grid of sixteen tappable clock preview images with two banner ad slots, and opens
 * InTechClocksDisplayActivity for whichever preview is tapped. onCreateView inflates the layout,
 * checks that each required view exists, builds the binding, routes every preview's click to
 * analogClockShow and loads a banner into each ad container. analogClockShow turns the tapped view
 * into a numeric clock id, then shows an interstitial from AdMobHelper or AdHelper, or navigates
 * at once. When an ad is shown, the launch waits for the ad's close or failure callback. The two
 * banner AdViews are kept in fields so onPause, onResume and onDestroy can pass the lifecycle on
 * to them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechClocksDisplayActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.FragmentDigiClockBinding;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class DigiClocksFragment extends Fragment {
    /**
     * Assigned only after onCreateView has found all nineteen required child views, so it stays
     * null if inflation fails with the missing-view exception.
     */
    public FragmentDigiClockBinding binding;
    /**
     * Clock id sent as the "Digital" extra. It is 0 until the first handled tap, and each listed
     * preview overwrites it before any ad or navigation branch runs.
     */
    public int selectedClockId = 0;
    /**
     * Count of preview taps handled so far. Only its parity is read, to decide whether an AdMob
     * interstitial may be shown on this tap.
     */
    public int clickCount;
    /**
     * Host context saved at attach time. The ad callbacks use it, and the Unity and no-ad paths
     * cast it to Activity, so the host must be an Activity or those casts throw
     * ClassCastException.
     */
    public Context context;
    /**
     * Per-tap copy of AdMobHelper.interstitialAd, refreshed at the start of each ad decision in
     * analogClockShow.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Banner returned by loadBanner for rv_ad_container, kept so the lifecycle overrides can reach
     * it. It stays null if onCreateView never reached banner loading.
     */
    public AdView rvAdView;
    /**
     * Banner returned by loadBanner for ad_container1, with the same lifecycle role and null case
     * as rvAdView.
     */
    public AdView adContainerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onAttach runs before onCreateView, so the context exists before any
        // click listener or ad callback can use it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Inflated without attaching to container, because the returned view is attached by the
        // fragment machinery. The root is later cast to RelativeLayout, so the layout's root must
        // be a RelativeLayout.
        View inflate = layoutInflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_digi_clock, container, false);
        // i tracks the id of the view being checked. It starts as ad_container1 so that, if that
        // first lookup returns null, the throw at the end names it.
        ;int i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1;
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1);
        FragmentDigiClockBinding fragmentDigiClockBinding2;
        // Each lookup sits inside the previous null check, so the first missing view ends the
        // chain. Its matching else branch then stores that view's id in i.
        if (relativeLayout != null) {
            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.frame_layout_ad_placeholder);
            if (frameLayout != null) {
                ImageView imageView = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13_2);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img14);
                        if (imageView3 != null) {
                            ImageView imageView4 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img15);
                            if (imageView4 != null) {
                                ImageView imageView5 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img16);
                                if (imageView5 != null) {
                                    ImageView imageView6 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1);
                                    if (imageView6 != null) {
                                        ImageView imageView7 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10);
                                        if (imageView7 != null) {
                                            ImageView imageView8 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12);
                                            if (imageView8 != null) {
                                                ImageView imageView9 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2);
                                                if (imageView9 != null) {
                                                    ImageView imageView10 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3);
                                                    if (imageView10 != null) {
                                                        ImageView imageView11 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4);
                                                        if (imageView11 != null) {
                                                            ImageView imageView12 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5);
                                                            if (imageView12 != null) {
                                                                ImageView imageView13 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6);
                                                                if (imageView13 != null) {
                                                                    ImageView imageView14 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7);
                                                                    if (imageView14 != null) {
                                                                        ImageView imageView15 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8);
                                                                        if (imageView15 != null) {
                                                                            ImageView imageView16 = (ImageView) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9);
                                                                            if (imageView16 != null) {
                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                                                if (relativeLayout2 != null) {
                                                                                    // Reached only when every lookup succeeded. The
                                                                                    // binding holds the root plus the nineteen views
                                                                                    // found above.
                                                                                    fragmentDigiClockBinding2 = new FragmentDigiClockBinding((RelativeLayout) inflate, relativeLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, relativeLayout2);
                                                                                    binding = fragmentDigiClockBinding2;
                                                                                    // imageView6 is the view found for preiew_pre_img1.
                                                                                    // With the fifteen calls below, all sixteen previews
                                                                                    // share analogClockShow, which tells them apart by
                                                                                    // view id.
                                                                                    imageView6.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg2.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg3.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg4.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg5.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg6.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg7.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg8.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg9.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg10.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preiewPreImg12.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preImg13.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preImg132.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preImg14.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preImg15.setOnClickListener(v -> analogClockShow(v));
                                                                                    binding.preImg16.setOnClickListener(v -> analogClockShow(v));
                                                                                    // Finds rv_ad_container again, the same view already
                                                                                    // checked as relativeLayout2, to use as the first
                                                                                    // banner's host.
                                                                                    RelativeLayout rvAdContainer = inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container);
                                                                                    // getActivity() is non-null here because
                                                                                    // onCreateView runs while the fragment is attached.
                                                                                    // The returned AdView is kept for pause, resume and
                                                                                    // destroy.
                                                                                    rvAdView = AdMobHelper.loadBanner(getActivity(), rvAdContainer);
                                                                                    RelativeLayout adContainer = inflate.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1);
                                                                                    adContainerView = AdMobHelper.loadBanner(getActivity(), adContainer);
                                                                                    // Returns the inflated root through the binding.
                                                                                    // This is the only normal exit from the method.
                                                                                    return binding.getRoot();
                                                                                }
                                                                                // Reached only when rv_ad_container is missing. i is
                                                                                // set and control falls past the remaining else
                                                                                // branches to the throw.
                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container;
                                                                            } else {
                                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9;
                                                                            }
                                                                        } else {
                                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8;
                                                                        }
                                                                    } else {
                                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7;
                                                                    }
                                                                } else {
                                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6;
                                                                }
                                                            } else {
                                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5;
                                                            }
                                                        } else {
                                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4;
                                                        }
                                                    } else {
                                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3;
                                                    }
                                                } else {
                                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2;
                                                }
                                            } else {
                                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12;
                                            }
                                        } else {
                                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10;
                                        }
                                    } else {
                                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1;
                                    }
                                } else {
                                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img16;
                                }
                            } else {
                                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img15;
                            }
                        } else {
                            i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img14;
                        }
                    } else {
                        i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13_2;
                    }
                } else {
                    i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13;
                }
            } else {
                i = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.frame_layout_ad_placeholder;
            }
        }
        // Reached only after a failed lookup. getResourceName expands i into the full resource
        // name, so if pre_img14 is missing, its else branch set i to R.id.pre_img14 and the
        // message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @SuppressLint("NonConstantResourceId")
    public void analogClockShow(View view) {
        // Ids follow 100 plus the image's number: pre_img14 gives 114 and preiew_pre_img3 gives
        // 103. Both pre_img13 and pre_img13_2 give 113. There is no default, so an unlisted view
        // would keep the previous selectedClockId.
        switch (view.getId()) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13:
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img13_2:
                selectedClockId = 113;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img14:
                selectedClockId = 114;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img15:
                selectedClockId = 115;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.pre_img16:
                selectedClockId = 116;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img1:
                selectedClockId = 101;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img10:
                selectedClockId = 110;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img12:
                selectedClockId = 112;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img2:
                selectedClockId = 102;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img3:
                selectedClockId = 103;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img4:
                selectedClockId = 104;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img5:
                selectedClockId = 105;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img6:
                selectedClockId = 106;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img7:
                selectedClockId = 107;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img8:
                selectedClockId = 108;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.preiew_pre_img9:
                selectedClockId = 109;
                break;
        }
        // Read from the shared static field on each tap, so an ad that AdMobHelper finished
        // loading after an earlier tap is picked up here.
        interstitialAd = AdMobHelper.interstitialAd;
        // The loaded interstitial is only shown on every other tap
        if (interstitialAd != null && clickCount % 2 == 0) {
            interstitialAd.show(requireActivity());
            // Navigation is placed in this callback so the display activity opens only when the ad
            // closes, not while it covers the screen.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Uses the context saved in onAttach. FLAG_ACTIVITY_CLEAR_TOP means that if
                    // InTechClocksDisplayActivity is already in the task, the activities above it
                    // are cleared instead of another copy being stacked.
                    Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                    intent.putExtra("Digital", selectedClockId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    DigiClocksFragment.this.startActivity(intent);
                    // Requests a new AdMob interstitial after this one closes, so a later
                    // even-count tap can show an ad again.
                    AdMobHelper.loadInterstitial(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show is handled like a dismissal, so the tap still leads to the
                    // selected clock instead of doing nothing.
                    onAdDismissedFullScreenContent();
                }
            });
        }else if (AdHelper.isInterstitialReady){
          // Shows the Unity mediation interstitial through AdHelper. Navigation is deferred to the
          // close or failed-show callback below.
          AdHelper.showInterstitial((Activity) context, new IInterstitialAdShowListener() {
                @Override
                public void onInterstitialShowed(InterstitialAd interstitialAd) {

                }

                @Override
                public void onInterstitialClicked(InterstitialAd interstitialAd) {

                }

                @Override
                public void onInterstitialClosed(InterstitialAd interstitialAd) {
                    // Same launch as the AdMob path, but built from getContext() instead of the
                    // saved context field.
                    Intent intent = new Intent(getContext(), InTechClocksDisplayActivity.class);
                    intent.putExtra("Digital", selectedClockId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    DigiClocksFragment.this.startActivity(intent);
                    // Reloads both ad sources after a Unity ad closes: AdMob through the
                    // application context helper, and Unity through the host Activity cast from
                    // context.
                    AdMobHelper.loadInterstitial(requireContext());
                    AdHelper.loadInterstitial((Activity) context);
                }

                @Override
                public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {
                    // A failed Unity show falls back to the close handler, so navigation and both
                    // reloads still happen.
                    onInterstitialClosed(interstitialAd);
                }
            });
        }else {
            // No interstitial was shown, so the display activity opens at once with the same extra
            // and flag as the ad paths.
            Intent intent = new Intent(getContext(), InTechClocksDisplayActivity.class);
            intent.putExtra("Digital", selectedClockId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            DigiClocksFragment.this.startActivity(intent);
            // Starts loads for both ad sources, so a later tap may find an interstitial ready.
            AdMobHelper.loadInterstitial(requireContext());
            AdHelper.loadInterstitial((Activity) context);
        }
        // Incremented after whichever branch ran, even if no ad was shown. Starting from 0, taps
        // one and three are eligible for an AdMob ad, while taps two and four skip straight to the
        // Unity or no-ad checks.
        clickCount++;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks are needed because the banner fields are set only when onCreateView reached
        // banner loading. Destroying each AdView releases its resources when the fragment goes
        // away.
        if (rvAdView != null) {
            rvAdView.destroy();
        }
       if (adContainerView != null) {
            adContainerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses both banners while the fragment is not in the foreground. Each is skipped if it
        // was never created.
        if (rvAdView != null) {
            rvAdView.pause();
        }
        if (adContainerView != null) {
            adContainerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes both banners paused in onPause. Each is skipped if it was never created.
        if (rvAdView != null) {
            rvAdView.resume();
        }
        if (adContainerView != null) {
            adContainerView.resume();
        }
    }

}
