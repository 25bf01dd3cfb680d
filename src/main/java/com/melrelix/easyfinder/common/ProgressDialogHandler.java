/*
 * Routes message codes to the ProgDlgActivity it wraps, reading and writing that activity's fields
 * directly. Most UI cases act only while resumed is true, so updates that arrive while the
 * activity is paused are dropped. Codes 5, 11 and 13 run regardless of resumed.
 */
package com.melrelix.easyfinder.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class ProgressDialogHandler extends Handler
{
  final ProgDlgActivity activity;

  ProgressDialogHandler(ProgDlgActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 1:
      if (this.activity.resumed)
      {
        this.activity.prepareDialog();
        this.activity.progressDialog.show();
      }
      break;
    case 3:
      if ((this.activity.resumed) && (this.activity.progressDialog != null))
      {
        if (msg.obj != null)
          this.activity.message = ((String)msg.obj);
        this.activity.progressDialog.setMessage(this.activity.message);
      }
      break;
    case 4:
      if ((this.activity.progressDialog != null) && (this.activity.resumed))
        this.activity.progressDialog.dismiss();
      // The reference is cleared even when paused, so later codes see no dialog. onDialogClosed
      // runs only while resumed, unlike code 10.
      this.activity.progressDialog = null;
      if (this.activity.resumed)
        this.activity.onDialogClosed();
      break;
    case 5:
      this.activity.onStopped();
      break;
    case 6:
      if ((this.activity.resumed) && (this.activity.loadingDialog != null))
      {
        this.activity.prepareDialog();
        this.activity.loadingDialog.show();
      }
      break;
    case 7:
      if ((this.activity.resumed) && (this.activity.loadingDialog != null))
      {
        // Resets the bar to a 0 to 100 scale at zero and blanks both stored and shown texts.
        this.activity.loadingDialog.getProgressBar().setMax(100);
        this.activity.loadingDialog.getProgressBar().setProgress(0);
        this.activity.titleText = "";
        this.activity.loadingDialog.getMessageView().setText(this.activity.titleText);
        this.activity.detailText = "";
        this.activity.loadingDialog.getDetailView().setText(this.activity.detailText);
      }
      break;
    case 8:
      if ((this.activity.resumed) && (this.activity.loadingDialog != null))
      {
        // arg1 sets the scale. For example, arg1=250 gives a 0 to 250 bar reset to 0. Stored texts
        // are re-applied only when non-empty, so empty ones do not blank the views.
        this.activity.loadingDialog.getProgressBar().setMax(msg.arg1);
        this.activity.loadingDialog.getProgressBar().setProgress(0);
        if (!TextUtils.isEmpty(this.activity.titleText))
          this.activity.loadingDialog.getMessageView().setText(this.activity.titleText);
        if (!TextUtils.isEmpty(this.activity.detailText))
          this.activity.loadingDialog.getDetailView().setText(this.activity.detailText);
      }
      break;
    case 9:
      if ((this.activity.resumed) && (this.activity.loadingDialog != null))
      {
        // arg1 is the new position on the scale set by code 8.
        this.activity.loadingDialog.getProgressBar().setProgress(msg.arg1);
        if (!TextUtils.isEmpty(this.activity.titleText))
          this.activity.loadingDialog.getMessageView().setText(this.activity.titleText);
        if (!TextUtils.isEmpty(this.activity.detailText))
          this.activity.loadingDialog.getDetailView().setText(this.activity.detailText);
      }
      break;
    case 10:
      if ((this.activity.loadingDialog != null) && (this.activity.resumed))
        this.activity.loadingDialog.cancel();
      this.activity.loadingDialog = null;
      this.activity.onDialogClosed();
      break;
    case 11:
      this.activity.onLoadingStopped();
      break;
    case 12:
      if (this.activity.resumed)
        this.activity.handleKeyBack(msg);
      break;
    case 13:
      this.activity.handleResult(msg);
      break;
    case 39:
      if (this.activity.resumed)
      {
        // obj carries the status text and arg1 the progress, both passed to the activity.
        String text = (String)msg.obj;
        int progress = msg.arg1;
        this.activity.setStatusText(text);
        this.activity.setProgressValue(progress);
      }
      break;
    default:
      break;
    }
    super.handleMessage(msg);
  }
}
