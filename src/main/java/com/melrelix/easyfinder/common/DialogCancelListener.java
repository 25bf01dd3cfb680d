package com.melrelix.easyfinder.common;

import android.content.DialogInterface;

class DialogCancelListener
  implements DialogInterface.OnCancelListener
{
  final DialogActivity activity;
  final int notificationId;

  DialogCancelListener(DialogActivity paramDialogActivity, int paramInt)
  {
    this.activity = paramDialogActivity;
    this.notificationId = paramInt;
  }

  public void onCancel(DialogInterface paramDialogInterface)
  {
    NotificationHelper.cancelNotification(this.activity, this.notificationId);
    this.activity.finish();
  }
}
