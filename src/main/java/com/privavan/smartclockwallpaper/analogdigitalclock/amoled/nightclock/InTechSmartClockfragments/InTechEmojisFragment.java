/*
 * Shows a set of emoji-style clock tiles and opens the chosen clock in
 * InTechClocksDisplayActivity, sometimes after a full-screen ad. onCreateView builds the binding
 * by hand and sends taps on seven tiles to openSelectedClock, which turns the tapped view's id
 * into a clock number. adShow then picks an AdMob interstitial, a Unity interstitial or no ad from
 * clickCount and the ad helpers' static state. In each case the activity is started in the end,
 * after the ad closes or fails, or straight away.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechClocksDisplayActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.FragmentEmojisBinding;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

public class InTechEmojisFragment extends Fragment  {
    /**
     * Assigned in onCreateView only after every required view is found; binding.root is the view
     * handed back to the framework.
     */
    public FragmentEmojisBinding binding;
    /**
     * Host saved in onAttach; adShow casts it to Activity for the Unity ad calls, so the host must
     * be an Activity.
     */
    public Context context;
    /**
     * Counts taps passed through adShow in this fragment instance, starting at 0; an even value
     * lets the AdMob interstitial be shown.
     */
    public int clickCount;
    /**
     * Refreshed from AdMobHelper.interstitialAd on each adShow call; null means no AdMob ad is
     * loaded.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching to the container; the framework adds the returned view
        // itself.
        View rootView = layoutInflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_emojis, viewGroup, false);

        // id always holds the resource just looked up, so when a lookup returns null the exception
        // below names that exact view.
        int id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.frame_layout_ad_placeholder;
        FrameLayout frameLayout = rootView.findViewById(id);
        if (frameLayout != null) {
        id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.frame_layout_ad_placeholder2;
        FrameLayout frameLayout2 = rootView.findViewById(id);
        if (frameLayout2 != null) {
            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji1;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout != null) {
                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji11;
                LinearLayout linearLayout1 = rootView.findViewById(id);
                if (linearLayout1 != null) {
                id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji2;
                LinearLayout linearLayout2 = rootView.findViewById(id);
                if (linearLayout2 != null) {
                    id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji4;
                    LinearLayout linearLayout3 = rootView.findViewById(id);
                    if (linearLayout3 != null) {
                    id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji8;
                    LinearLayout linearLayout4 = rootView.findViewById(id);
                    if (linearLayout4 != null) {
                        id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji9;
                        LinearLayout linearLayout5 = rootView.findViewById(id);
                        if (linearLayout5 != null) {
                            id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_lv_emoji;
                            LinearLayout linearLayout6 = rootView.findViewById(id);
                            if (linearLayout6 != null) {
                                // Reached only when all nine views exist; the root must be a
                                // RelativeLayout, or the cast throws ClassCastException.
                                binding = new FragmentEmojisBinding((RelativeLayout) rootView, frameLayout, frameLayout2, linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);

                                // Seven tiles share one handler, while the two ad placeholder
                                // frames get none; linearLayout is the same view the binding
                                // received as its first tile.
                                linearLayout.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLayoutEmoji2.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLvEmoji.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLayoutEmoji4.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLayoutEmoji8.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLayoutEmoji9.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);
                                binding.linLayoutEmoji11.setOnClickListener(InTechEmojisFragment.this::openSelectedClock);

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
        // Example: if lin_layout_emoji4 is missing from the layout, id was last set to it, so the
        // message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Always ends by opening InTechClocksDisplayActivity with clockId under "Digital" and
     * skipTheme true; only the moment differs. With clickCount 0 and an AdMob ad loaded, the
     * activity opens once that ad is dismissed or fails; with clickCount 1 it opens after a ready
     * Unity ad, or at once.
     */
    private void adShow(int clockId){
        // AdMob interstitial on every second click, otherwise the Unity one when it is ready
        interstitialAd = AdMobHelper.interstitialAd;
        // Both conditions must hold; when no AdMob ad is loaded, even counts also fall through to
        // the Unity branch.
        if (interstitialAd != null && clickCount % 2 == 0) {
            interstitialAd.show(requireActivity());
            // The callback, not this method, starts the activity, so navigation waits until the ad
            // has left the screen.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent intent4 = new Intent(context, InTechClocksDisplayActivity.class);
                    intent4.putExtra("Digital", clockId);
                    intent4.putExtra("skipTheme", true);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent4);
                    // Loads the next AdMob interstitial after this one is used, so a later even
                    // tap can find AdMobHelper.interstitialAd set again.
                    AdMobHelper.loadInterstitial(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still opens the chosen clock by reusing the dismiss path.
                    onAdDismissedFullScreenContent();
                }
            });

        } else {
            // Reached on odd counts, or on any count when no AdMob ad is loaded.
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
                        // Runs after the Unity ad closes and reloads both networks; requireContext
                        // needs the fragment to still be attached when this fires.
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
                        // A failed Unity show is handled as a close, so the clock still opens.
                        onInterstitialClosed(interstitialAd);
                    }
                });

            } else {
                // Neither ad is available, so the clock opens immediately and both helpers are
                // asked to load again.
                Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
                intent.putExtra("Digital", clockId);
                intent.putExtra("skipTheme", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AdMobHelper.loadInterstitial(requireContext());
                AdHelper.loadInterstitial((Activity) context);
            }
        }
        // Runs on every branch right after the show call returns, before any ad callback, so the
        // next tap already sees the new parity.
        clickCount++;

    }

    /**
     * Gives the same result as openSelectedClock for the given view.
     */
    public void displayClock(View view) {
        openSelectedClock(view);
    }


    /**
     * The annotation silences lint's warning about switching on R.id values.
     */
    @SuppressLint("NonConstantResourceId")
    public void openSelectedClock(View view) {
        // Stays 0 when the view's id matches no case, and 0 is then passed on as the clock number;
        // for example, tapping lin_layout_emoji8 sends 38.
        int clockId = 0;

        switch (view.getId()) {
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji1:
                clockId = 31;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji2:
                clockId =32;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji4:
                clockId = 34;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji8:
                clockId = 38;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji9:
                clockId = 39;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_layout_emoji11:
                clockId = 41;
                break;
            case com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.lin_lv_emoji:
                clockId = 42;
                break;
        }

        adShow(clockId);
    }

    /**
     * Adds nothing beyond the superclass, since this fragment holds no banner to resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
