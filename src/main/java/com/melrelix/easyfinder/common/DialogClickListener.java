/*
 * Click listener that clears the notification with the held id and finishes the DialogActivity. It
 * ignores which button was pressed, so every button closes the same way.
 */
package com.melrelix.easyfinder.common;

import android.content.DialogInterface;

class DialogClickListener
  implements DialogInterface.OnClickListener
{
  final DialogActivity activity;
  final int notificationId;

  DialogClickListener(DialogActivity activity, int notificationId)
  {
    this.activity = activity;
    this.notificationId = notificationId;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    NotificationHelper.cancelNotification(this.activity, this.notificationId);
    this.activity.finish();
  }
}
