package com.melrelix.easyfinder.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

public class CancelableProgressDialog extends ProgressDialog
{
  private Handler handler = null;
  private boolean cancelBlocked = false;

  public CancelableProgressDialog(Context paramContext, Handler paramHandler)
  {
    super(paramContext);
    this.handler = paramHandler;
  }

  public static CancelableProgressDialog create(Context paramContext, CharSequence paramCharSequence, Handler paramHandler)
  {
    CancelableProgressDialog localCancelableProgressDialog = new CancelableProgressDialog(paramContext, paramHandler);
    localCancelableProgressDialog.setIndeterminate(true);
    localCancelableProgressDialog.setCancelable(true);
    localCancelableProgressDialog.setMessage(paramCharSequence);
    return localCancelableProgressDialog;
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // keys are swallowed while cancelling is blocked
    return this.cancelBlocked ? true : super.onKeyDown(paramInt, paramKeyEvent);
  }

  protected void onStop()
  {
    if (this.handler != null)
      DeviceUtils.sendMessage(this.handler, 5);
    super.onStop();
  }
}
