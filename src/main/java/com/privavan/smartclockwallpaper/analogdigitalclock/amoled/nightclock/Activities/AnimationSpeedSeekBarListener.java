/*
 * Seek bar listener that sets the preview activity's animation duration when the user lets go of
 * the bar. It then restarts the animation so the new duration takes effect. Progress changes and
 * the start of a touch are only logged.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.util.Log;
import android.widget.SeekBar;

public class AnimationSpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener{

    public final InTechAnimationPreviewActivity activity ;

    public AnimationSpeedSeekBarListener(InTechAnimationPreviewActivity inTechAnimationPreviewActivity) {
        this.activity = inTechAnimationPreviewActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("sgdssfdh", "onProgressChanged: "+progress+"  "+activity.animationDuration);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        Log.d("sgdssfdh", "onStartTrackingTouch: ");

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Progress of 1000 or less gives a duration of 10000, and progress above 9000 gives 1000.
        // Between those, the duration falls as progress rises: for example, progress 4000 gives
        // maxAnimationDuration minus 4000.
        if (progress <= 1000) {
            activity.animationDuration = 10000;
        }else if (progress <= 9000) {
            activity.animationDuration = activity.maxAnimationDuration - progress;
        }else {
            activity.animationDuration = 1000;
        }

        activity.restartAnimation();

        Log.d("sgdssfdh", "onStopTrackingTouch: ");
    }
}
