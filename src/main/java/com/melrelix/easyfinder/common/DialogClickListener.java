package com.melrelix.easyfinder.common;

import android.content.DialogInterface;

class DialogClickListener
  implements DialogInterface.OnClickListener
{
  final DialogActivity activity;
  final int notificationId;

  DialogClickListener(DialogActivity paramDialogActivity, int paramInt)
  {
    this.activity = paramDialogActivity;
    this.notificationId = paramInt;
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    NotificationHelper.cancelNotification(this.activity, this.notificationId);
    this.activity.finish();
  }
}
