/*
 * Keeps a foreground notification up and launches the preview screen each time the screen turns
 * off. onCreate creates the channel where needed, goes foreground and registers the receiver.
 * onDestroy unregisters the receiver and removes the notification. onStartCommand only asks to be
 * restarted if the service is killed.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Clockservices;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.PreviewScreenActivity;

/**
 * Runs in the foreground while the night clock is switched on: each time the screen turns off it opens
 * PreviewScreenActivity, which shows the saved clock over the lock screen.
 */
public class ClockService extends Service {
    private static final String CHANNEL_ID = "night_clock";

    /**
     * Registered in code, because the system delivers ACTION_SCREEN_OFF only to receivers
     * registered at run time. It starts the activity through the service's own startActivity.
     */
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is
            // not an activity.
            startActivity(new Intent(context, PreviewScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // Notification channels exist only from API 26, so older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Night clock", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Going foreground needs a notification with a small icon. The id 1 identifies that
        // notification while the service runs in the foreground.
        startForeground(1, builder.setContentTitle("Night clock is on")
                .setContentText("The clock shows when the screen turns off")
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .build());
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after killing it. In that case the
        // intent may be null, which is harmless because it is not used.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Undoes the single registration made in onCreate.
        unregisterReceiver(screenOffReceiver);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }
}
