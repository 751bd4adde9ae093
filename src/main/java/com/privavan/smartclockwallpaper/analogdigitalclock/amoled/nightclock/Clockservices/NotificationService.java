package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the night clock which app posted each notification, so it can show that app's icon.
 */
public class NotificationService extends NotificationListenerService {
    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("notification_added").putExtra("message", notification.getPackageName()));
    }
}
