/*
 * Click handler that calls the given activity's selectClock with the fixed value 734 on every tap,
 * whichever view was clicked.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.view.View;

public final class ModeClick734 implements View.OnClickListener {
   public final InTechAmoLEDActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.selectClock(734);
   }

   public ModeClick734(InTechAmoLEDActivity activity) {
      this.activity = activity;
   }
}
