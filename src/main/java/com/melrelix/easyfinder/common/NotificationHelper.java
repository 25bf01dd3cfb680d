/*
 * Posts and cancels status-bar notifications whose tap opens DialogActivity, with the title,
 * message, id and dialog type carried as intent extras.
 */
package com.melrelix.easyfinder.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrelix.easyfinder.R;

public class NotificationHelper
{
  public static void cancelNotification(Context context, int notificationId)
  {
    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
  }

  /**
   * An empty title becomes the app name, both in the notification and in the dialog extras, and an
   * empty text becomes the default notification text. The notification auto-cancels when tapped.
   */
  public static void showNotification(Context context, String title, String text, String message, int icon, int notificationId, int dialogType)
  {
    if (TextUtils.isEmpty(title))
      title = context.getString(R.string.app_name);
    Notification notification = new Notification(icon, title, System.currentTimeMillis());
    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    notification.flags = (Notification.FLAG_AUTO_CANCEL | notification.flags);
    Intent intent = new Intent(context, DialogActivity.class);
    // SINGLE_TOP with CLEAR_TOP reuses a DialogActivity already on top instead of stacking
    // another.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(2);
    intent.putExtra("dialogtitle", title);
    intent.putExtra("dialogmessage", message);
    intent.putExtra("notificationID", notificationId);
    intent.putExtra("dialogType", dialogType);
    // The notification id doubles as the request code with FLAG_UPDATE_CURRENT. Each id keeps its
    // own PendingIntent, and reposting the same id replaces its extras as well as the notification
    // itself.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    if (TextUtils.isEmpty(text))
      notification.setLatestEventInfo(context, title, context.getString(R.string.notification_default_text), pendingIntent);
    else
      notification.setLatestEventInfo(context, title, text, pendingIntent);
    notificationManager.notify(notificationId, notification);
  }
}
