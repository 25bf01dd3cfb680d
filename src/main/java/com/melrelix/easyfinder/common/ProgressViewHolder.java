/*
 * Holds an AlertDialog with its message view and progress bar. Show and dismiss do nothing, and
 * isDialogShowing returns false, when no dialog is held. setMessage and setProgress expect the
 * views to be present.
 */
package com.melrelix.easyfinder.common;

import android.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressViewHolder
{
  private AlertDialog dialog;
  private TextView messageView;
  private ProgressBar progressBar;

  public void dismissDialog()
  {
    if (this.dialog != null)
      this.dialog.dismiss();
  }

  public boolean isDialogShowing()
  {
    return this.dialog != null ? this.dialog.isShowing() : false;
  }

  public void setMessage(String message)
  {
    this.messageView.setText(message);
  }

  public void setProgress(int progress)
  {
    this.progressBar.setProgress(progress);
  }

  public void showDialog()
  {
    if (this.dialog != null)
      this.dialog.show();
  }
}
