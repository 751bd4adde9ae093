/*
 * Shows previews of animated analog clocks and three banner ads, and opens a full clock display
 * when a preview is tapped. onAttach keeps the host context. onCreateView then inflates the
 * layout, looks up every required view, builds the binding, registers this fragment as the click
 * listener, starts the three clock previews and loads the banners. onPause, onResume and onDestroy
 * pass the matching lifecycle call to each banner that exists. onClick turns the tapped view's id
 * into a numeric clock code and uses a click counter to choose between two interstitial ad
 * sources. If neither ad source is taken, it calls openClockDisplay, which starts
 * InTechClocksDisplayActivity with that code.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments;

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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities.InTechClocksDisplayActivity;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Ads.AdMobHelper;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Utils.CustomAnalogClock;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.databinding.FragmentAnimClocksBinding;

/**
 * Acts as the single OnClickListener for all preview buttons and images, so every tap ends in
 * onClick and its switch on the view id.
 */
public class AnimClocksFragment extends Fragment implements View.OnClickListener
{
    /**
     * Set in onAttach and used for the clock init calls, the Intent and the Activity casts in
     * onClick, so the fragment must be attached to an Activity before any of these run.
     */
    public Context context;
    /**
     * Overwritten from AdMobHelper.interstitialAd on every click, so it only holds the ad that was
     * current at the latest click.
     */
    public InterstitialAd interstitialAd;
    public FragmentAnimClocksBinding binding;
    /**
     * Stay null until onCreateView loads them, which is why each lifecycle method checks for null
     * before pausing, resuming or destroying a banner.
     */
    public AdView bannerAdRv, bannerAdContainer1, bannerAdContainer2;
    /**
     * Code used by onClick when the tapped view's id matches none of the cases in its switch.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Counts clicks for the fragment's lifetime, and its parity picks the ad path. For example, on
     * click 0 the AdMob interstitial is tried first, while on click 1 that path is skipped.
     */
    public int clickCount=0;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public AnimClocksFragment() {
    }

    /**
     * Runs before onCreateView, so context is set by the time the clocks are initialized with it.
     */
    @Override
    public void onAttach(@NonNull Context context1) {
        super.onAttach(context1);
        context=context1;
    }

    /**
     * Builds the binding by hand and returns its root; any required view that cannot be found
     * makes the method throw instead of returning a view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.layout.fragment_anim_clocks, container, false);
    //Findviews
        int id;
      //  AdViews
        RelativeLayout adContainer4 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1); if(adContainer4 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1; }else{
        RelativeLayout adContainer3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2); if(adContainer3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2; }else{
      //end  AdViews
        LinearLayout buton_AnimClock9 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.buton_AnimClock9); if(buton_AnimClock9 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.buton_AnimClock9; }else{
        LinearLayout butttonAnimClock1 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock1); if(butttonAnimClock1 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock1; }else{
        LinearLayout butttonAnimClock2 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock2); if(butttonAnimClock2 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock2; }else{
          // Clock viewss
        CustomAnalogClock bgDialAnimat = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_vie_8); if(bgDialAnimat == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_vie_8; }else{
        CustomAnalogClock bgAnimdial3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_view_4); if(bgAnimdial3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_view_4; }else{
        CustomAnalogClock bgAnimDisl25 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_view_miannnn); if(bgAnimDisl25 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.clock_view_miannnn; }else{
      // image lviews
        ImageView imgAnimClock9_1 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.iamge_viewimgAnimClock9_1); if(imgAnimClock9_1 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.iamge_viewimgAnimClock9_1; }else{
        ImageView imgAnimClock2_3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imag_viewAnimClock2_3); if(imgAnimClock2_3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imag_viewAnimClock2_3; }else{
        ImageView imgAnimClock2_1 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock2_1); if(imgAnimClock2_1 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock2_1; }else{
        ImageView imgagAnimClock8 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock8); if(imgagAnimClock8 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock8; }else{
        ImageView image_view_AnimClock1_1 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock1_1); if(image_view_AnimClock1_1 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock1_1; }else{
        ImageView image_view_AnimClock2_2 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock2_2); if(image_view_AnimClock2_2 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock2_2; }else{
        ImageView image_view_AnimClock4 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock4); if(image_view_AnimClock4 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock4; }else{
        ImageView image_viewimgAnimClock3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock3); if(image_viewimgAnimClock3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock3; }else{
        ImageView image_ViewimgAnimClock9_2 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_ViewimgAnimClock9_2); if(image_ViewimgAnimClock9_2 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_ViewimgAnimClock9_2; }else{
        ImageView image_viewimgAnimClock9_3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock9_3); if(image_viewimgAnimClock9_3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock9_3; }else{
        ImageView imagegAnimClock7 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imagegAnimClock7); if(imagegAnimClock7 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imagegAnimClock7; }else{
        ImageView imgviewAnimClock1_2 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_2); if(imgviewAnimClock1_2 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_2; }else{
        ImageView imgviewAnimClock1_3 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_3); if(imgviewAnimClock1_3 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_3; }else{
        ImageView imgviewAnimClock5 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock5); if(imgviewAnimClock5 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock5; }else{
        ImageView imgAnimClock6 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock6); if(imgAnimClock6 == null){id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock6; }else{
        RelativeLayout rvAdContainer1 = v.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container); if(rvAdContainer1 == null){ id = com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container; }else{


            // The layout root is cast to RelativeLayout, so a different root type would throw
            // ClassCastException here. The arguments must keep the order of the binding
            // constructor's parameters, or views would be stored in the wrong fields.
            binding = new FragmentAnimClocksBinding((RelativeLayout) v, adContainer4, adContainer3, buton_AnimClock9, butttonAnimClock1, butttonAnimClock2, bgDialAnimat, bgAnimdial3, bgAnimDisl25, imgAnimClock9_1, imgAnimClock2_3, imgAnimClock2_1, imgagAnimClock8, image_view_AnimClock1_1, image_view_AnimClock2_2, image_view_AnimClock4, image_viewimgAnimClock3, image_ViewimgAnimClock9_2, image_viewimgAnimClock9_3,
                    imagegAnimClock7, imgviewAnimClock1_2, imgviewAnimClock1_3, imgviewAnimClock5, imgAnimClock6, rvAdContainer1);
            // The local view and binding.butttonAnimClock2 style fields point at the same views,
            // so calling it through the local or through the binding registers the same listener.
            // The three clock views get no listener here.
            butttonAnimClock1.setOnClickListener(this);
            binding.imageViewAnimClock11.setOnClickListener(this);
            binding.imgviewAnimClock12.setOnClickListener(this);
            binding.imgviewAnimClock13.setOnClickListener(this);
            binding.butttonAnimClock2.setOnClickListener(this);
            binding.imageAnimClock21.setOnClickListener(this);
            binding.imageViewAnimClock22.setOnClickListener(this);
            binding.imagViewAnimClock23.setOnClickListener(this);
            binding.imageViewimgAnimClock3.setOnClickListener(this);
            binding.imageViewAnimClock4.setOnClickListener(this);
            binding.imgviewAnimClock5.setOnClickListener(this);
            binding.imgviewAnimClock6.setOnClickListener(this);
            binding.imagegAnimClock7.setOnClickListener(this);
            binding.imageAnimClock8.setOnClickListener(this);
            binding.butonAnimClock9.setOnClickListener(this);
            binding.iamgeViewimgAnimClock91.setOnClickListener(this);
            binding.imageViewimgAnimClock92.setOnClickListener(this);
            binding.imageViewimgAnimClock93.setOnClickListener(this);

          // Each preview gets its own dial drawable and second-hand drawable but shares the same
          // hour and minute needle drawables. setAutoUpdate(true) is called right after init so
          // the hands keep moving.
          binding.clockView4.init(context, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.bg_dial_animat, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_h, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_m, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_s_yellow, 0, false, false);
          binding.clockView4.setAutoUpdate(true);
          // Uses the same init pattern with a different dial and a red second hand.
          binding.clockVie8.init(context, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.bganim_dial_3, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_h, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_m, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_s_red, 0, false, false);
          binding.clockVie8.setAutoUpdate(true);

          // This third clock has the same red second hand as clockVie8 but a different dial.
          binding.clockViewMiannnn.init(context, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.bganim_dial_25, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_h, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_m, com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.drawable.needle_anim_s_red, 0, false, false);
          binding.clockViewMiannnn.setAutoUpdate(true);
        // The containers are looked up again from the root view. The returned AdView is kept so
        // the lifecycle methods can pause, resume and destroy it; getActivity() is non-null here
        // because the fragment is attached.
        bannerAdRv = AdMobHelper.loadBanner(getActivity(), binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.rv_ad_container));
        bannerAdContainer1 = AdMobHelper.loadBanner(getActivity(), binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container1));
        bannerAdContainer2 = AdMobHelper.loadBanner(getActivity(), binding.rootView.findViewById(com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.ad_container2));
            // This return is the only normal exit, and it is reached only when every lookup above
            // succeeded.
            return binding.rootView;
        }}}}}}}}}}}}}}}}}}}}}}}}
        // Reached only after a failed lookup. getResourceName turns the recorded id into its
        // resource name so the exception message names the missing view.
        String name = v.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    /**
     * Destroys each banner that was created, so its ad resources are released along with the
     * fragment.
     */
    @Override
    public void onDestroy() { super.onDestroy();if(bannerAdRv != null){ bannerAdRv.destroy(); }if(bannerAdContainer1 != null){ bannerAdContainer1.destroy(); }
        if(bannerAdContainer2 != null){ bannerAdContainer2.destroy(); }
    } @Override
    public void onPause() { super.onPause();if(bannerAdRv != null){ bannerAdRv.pause(); } if(bannerAdContainer1 != null){ bannerAdContainer1.pause(); }
        if(bannerAdContainer2 != null){ bannerAdContainer2.pause(); }
    } @Override
    public void onResume() { super.onResume();if(bannerAdRv != null){bannerAdRv.resume(); }if(bannerAdContainer1 != null){bannerAdContainer1.resume(); }
        if(bannerAdContainer2 != null){bannerAdContainer2.resume(); }
    } @Override
    public void onClick(final View v) {
        // Keeps the value 0 for any view id that no case below matches.
        int choice = DEFAULT_POSITION;
        // Each registered view maps to its own code from 136 to 153. The image_view_AnimClock4
        // case gives 145 and the image_viewimgAnimClock3 case gives 144, so the order of the cases
        // does not follow the order of the codes. For example, tapping imgviewAnimClock1_2 sends
        // 138.
        switch (v.getId()) {
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock1: choice = 136; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock1_1: choice = 137; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_2: choice = 138; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock1_3: choice = 139; break;

            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.butttonAnimClock2: choice = 140;break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock2_1: choice = 141; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock2_2: choice = 142; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imag_viewAnimClock2_3: choice = 143; break;

            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_view_AnimClock4: choice = 145; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock3: choice = 144; break;
             case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock5: choice = 146; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imgviewAnimClock6: choice = 147; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imagegAnimClock7 : choice = 148; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.imageAnimClock8 : choice = 149; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.buton_AnimClock9: choice = 150; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.iamge_viewimgAnimClock9_1: choice = 151; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_ViewimgAnimClock9_2: choice = 152; break;
            case  com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R.id.image_viewimgAnimClock9_3: choice = 153; break;


        }
        // Reads the shared AdMob interstitial again on each click, so an ad loaded after an
        // earlier click is picked up here.
        interstitialAd = AdMobHelper.interstitialAd;
        // Every other click shows the loaded interstitial before opening the clock
        if (interstitialAd != null && clickCount % 2 == 0 ) {
            // The ad is shown first, and then a callback built from this fragment and the chosen
            // code is attached to it.
            interstitialAd.show(requireActivity());
            interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, choice));
        } else {
            // Taken on odd clicks, and on even clicks when no AdMob interstitial is loaded. A
            // listener built from this fragment and the code goes to AdHelper, and the context is
            // cast to Activity for the call.
            if (AdHelper.isInterstitialReady) {
                AdHelper.showInterstitial((Activity) context,new AnimClocksAdListener(this, choice));
            } else {
                // Without a ready ad the clock opens at once, and then both ad sources are asked
                // to load so a later click can show one.
                openClockDisplay(choice);
                AdMobHelper.loadInterstitial(requireContext());
                AdHelper.loadInterstitial((Activity) context);
            }
        }
        // Runs after every branch, so the parity alternates on every tap. For example, the first
        // tap sees 0 and the second tap sees 1.
        clickCount++;
    }

    /**
     * Builds the Intent that opens the full display for the given clock code.
     */
    public final void openClockDisplay(int choice)
    {
        Intent intent = new Intent(context, InTechClocksDisplayActivity.class);
        // The display activity receives the code under the "Digital" extra, so every value from
        // the switch, including 0, is passed through this key.
        intent.putExtra("Digital", choice);
        // CLEAR_TOP makes an existing InTechClocksDisplayActivity in the task come to the front
        // with the activities above it closed, instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sends skipTheme as true on every launch from this fragment.
        intent.putExtra("skipTheme", true);
        startActivity(intent);
    }

}
