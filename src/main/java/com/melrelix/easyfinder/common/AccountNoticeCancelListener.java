/*
 * Removes a notice's notification and closes its dialog screen when the user cancels the server
 * account notice dialog, for example with the back key, rather than pressing OK.
 */
package com.melrelix.easyfinder.common;

import android.content.DialogInterface;

class AccountNoticeCancelListener
  implements DialogInterface.OnCancelListener
{
  final DialogActivity activity;
  final int notificationId;

  AccountNoticeCancelListener(DialogActivity activity, int notificationId)
  {
    this.activity = activity;
    this.notificationId = notificationId;
  }

  public void onCancel(DialogInterface dialog)
  {
    // The id is the one DialogActivity read from its notificationID extra, or 0 when the extra was
    // missing.
    NotificationHelper.cancelNotification(this.activity, this.notificationId);
    this.activity.finish();
  }
}
