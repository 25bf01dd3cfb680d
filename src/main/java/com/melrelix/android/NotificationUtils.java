package com.melrelix.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melrelix.easyfinder.common.NotificationHelper;

/**
 * Posts and removes status-bar notifications; a tap on one starts the intent it was posted with
 * and removes it.
 */
public class NotificationUtils {

    static final String CHANNEL_ID = "easyfinder";

    public static void showNotification(Context context, Intent intent, String title, String text, int icon, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title == null ? CHANNEL_ID : title,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon).setTicker(title).setContentTitle(title).setContentText(text)
                .setContentIntent(pending).setAutoCancel(true).setWhen(System.currentTimeMillis());
        manager.notify(id, builder.build());
    }

    public static void cancelNotification(Context context, int id) {
        NotificationHelper.cancelNotification(context, id);
    }
}
