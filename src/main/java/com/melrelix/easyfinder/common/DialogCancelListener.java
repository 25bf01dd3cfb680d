/*
 * Cancel listener that clears the notification with the held id and finishes the DialogActivity. A
 * back press or other cancel therefore removes both the screen and that notification.
 */
package com.melrelix.easyfinder.common;

import android.content.DialogInterface;

class DialogCancelListener
  implements DialogInterface.OnCancelListener
{
  final DialogActivity activity;
  final int notificationId;

  DialogCancelListener(DialogActivity activity, int notificationId)
  {
    this.activity = activity;
    this.notificationId = notificationId;
  }

  public void onCancel(DialogInterface dialog)
  {
    NotificationHelper.cancelNotification(this.activity, this.notificationId);
    this.activity.finish();
  }
}
