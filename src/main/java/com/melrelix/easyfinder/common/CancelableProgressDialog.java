/*
 * Indeterminate, cancelable ProgressDialog that reports its own stop to a Handler. When stopped it
 * passes code 5 and the handler to DeviceUtils.sendMessage; a ProgressDialogHandler routes that
 * code to the activity's onStopped.
 */
package com.melrelix.easyfinder.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

public class CancelableProgressDialog extends ProgressDialog
{
  private Handler handler = null;
  private boolean cancelBlocked = false;

  public CancelableProgressDialog(Context context, Handler handler)
  {
    super(context);
    this.handler = handler;
  }

  public static CancelableProgressDialog create(Context context, CharSequence message, Handler handler)
  {
    CancelableProgressDialog dialog = new CancelableProgressDialog(context, handler);
    dialog.setIndeterminate(true);
    dialog.setCancelable(true);
    dialog.setMessage(message);
    return dialog;
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // keys are swallowed while cancelling is blocked
    return this.cancelBlocked ? true : super.onKeyDown(keyCode, event);
  }

  protected void onStop()
  {
    // With no handler the stop is silent. The report is made before the superclass stop runs.
    if (this.handler != null)
      DeviceUtils.sendMessage(this.handler, 5);
    super.onStop();
  }
}
