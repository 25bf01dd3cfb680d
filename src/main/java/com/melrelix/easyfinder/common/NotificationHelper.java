package com.melrelix.easyfinder.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class NotificationHelper
{
  public static void cancelNotification(Context paramContext, int paramInt)
  {
    ((NotificationManager)paramContext.getSystemService("notification")).cancel(paramInt);
  }

  public static void showNotification(Context paramContext, String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, int paramInt3)
  {
    if (TextUtils.isEmpty(paramString1))
      paramString1 = paramContext.getString(2131427539);
    Notification localNotification = new Notification(paramInt1, paramString1, System.currentTimeMillis());
    NotificationManager localNotificationManager = (NotificationManager)paramContext.getSystemService("notification");
    // auto cancel on click
    localNotification.flags = (0x10 | localNotification.flags);
    Intent localIntent = new Intent(paramContext, DialogActivity.class);
    localIntent.addFlags(536870912);
    localIntent.addFlags(67108864);
    localIntent.addFlags(2);
    localIntent.putExtra("dialogtitle", paramString1);
    localIntent.putExtra("dialogmessage", paramString3);
    localIntent.putExtra("notificationID", paramInt2);
    localIntent.putExtra("dialogType", paramInt3);
    PendingIntent localPendingIntent = PendingIntent.getActivity(paramContext, paramInt2, localIntent, 134217728);
    if (TextUtils.isEmpty(paramString2))
      localNotification.setLatestEventInfo(paramContext, paramString1, paramContext.getString(2131427551), localPendingIntent);
    else
      localNotification.setLatestEventInfo(paramContext, paramString1, paramString2, localPendingIntent);
    localNotificationManager.notify(paramInt2, localNotification);
  }
}
