/*
 * Stateless button handler that cancels whichever dialog it is attached to.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   /**
    * Holds no state, so this one shared instance can serve every dialog.
    */
   public static final DialogCancelListener INSTANCE = new DialogCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
