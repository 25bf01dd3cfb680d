/*
 * Untitled custom dialog showing a title, a progress bar, two text views and an optional row of
 * three ViewFlippers with icons. The setters only fill fields that onCreate applies, so visibility
 * and icon settings take effect only if made before the dialog is first created. The getters
 * return null until then. Back presses and stops are reported to the Handler given to the
 * constructor.
 */
package com.melrelix.easyfinder.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melrelix.easyfinder.R;

public class LoadingDialog extends Dialog
{
  /**
   * -1 means no icon; onCreate only uses values above 0.
   */
  private int bottomIconResId = -1;
  private ViewFlipper bottomFlipper;
  private LinearLayout contentLayout;
  /**
   * By default the flipper row is GONE. The message view is INVISIBLE, which hides it but keeps
   * its layout space.
   */
  private int contentVisibility = View.GONE;
  private TextView detailView = null;
  private Handler handler = null;
  private TextView messageView = null;
  private int messageVisibility = View.INVISIBLE;
  private ViewFlipper middleFlipper;
  private ProgressBar progressBar = null;
  private TextView titleView;
  private int titleResId;
  private int topIconResId = -1;
  private ViewFlipper topFlipper;

  public LoadingDialog(Context context, int titleResId, Handler handler)
  {
    super(context, R.style.CustomDialog);
    // Touches outside do not close the dialog; the back key still reaches super.onKeyDown.
    setCanceledOnTouchOutside(false);
    this.titleResId = titleResId;
    this.handler = handler;
  }

  public TextView getDetailView()
  {
    return this.detailView;
  }

  public TextView getMessageView()
  {
    return this.messageView;
  }

  public ProgressBar getProgressBar()
  {
    return this.progressBar;
  }

  public TextView getTitleView()
  {
    return this.titleView;
  }

  public void setBottomIcon(int resId)
  {
    this.bottomIconResId = resId;
  }

  public void setContentVisibility(int visibility)
  {
    this.contentVisibility = visibility;
  }

  public void setMessageVisibility(int visibility)
  {
    this.messageVisibility = visibility;
  }

  public void setTopIcon(int resId)
  {
    this.topIconResId = resId;
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.progress_text);
    this.titleView = ((TextView)findViewById(R.id.progress_text_title));
    this.titleView.setText(this.titleResId);
    this.progressBar = ((ProgressBar)findViewById(R.id.progress_text_bar));
    this.messageView = ((TextView)findViewById(R.id.progress_text_left));
    this.detailView = ((TextView)findViewById(R.id.progress_text_right));
    this.messageView.setVisibility(this.messageVisibility);
    this.contentLayout = ((LinearLayout)findViewById(R.id.progress_text_flipper_layout));
    // Field names do not follow the ids. topFlipper is the middle flipper and always animates
    // while the row shows. middleFlipper sits beside the "from" icon, and bottomFlipper beside the
    // "to" icon.
    this.topFlipper = ((ViewFlipper)findViewById(R.id.progress_text_flipper_vf_middle));
    this.middleFlipper = ((ViewFlipper)findViewById(R.id.progress_text_flipper_vf_from));
    this.bottomFlipper = ((ViewFlipper)findViewById(R.id.progress_text_flipper_vf_to));
    this.contentLayout.setVisibility(this.contentVisibility);
    // Checks the view's resulting visibility, so only VISIBLE starts animation. GONE or INVISIBLE
    // falls through to stopping all three flippers.
    if (this.contentLayout.getVisibility() == View.VISIBLE)
    {
      // a set icon replaces the animated flipper beside it
      ImageView topIcon = (ImageView)findViewById(R.id.progress_text_flipper_from);
      // For example, setTopIcon with a drawable id before show displays that icon and hides and
      // stops middleFlipper. The default -1 leaves the flipper animating and hides the icon.
      if (this.topIconResId > 0)
      {
        topIcon.setImageResource(this.topIconResId);
        topIcon.setVisibility(View.VISIBLE);
        this.middleFlipper.setVisibility(View.GONE);
        this.middleFlipper.stopFlipping();
      }
      else
      {
        this.middleFlipper.setVisibility(View.VISIBLE);
        this.middleFlipper.startFlipping();
        topIcon.setVisibility(View.GONE);
      }
      this.topFlipper.startFlipping();
      ImageView bottomIcon = (ImageView)findViewById(R.id.progress_text_flipper_to);
      if (this.bottomIconResId > 0)
      {
        bottomIcon.setImageResource(this.bottomIconResId);
        bottomIcon.setVisibility(View.VISIBLE);
        this.bottomFlipper.setVisibility(View.GONE);
        this.bottomFlipper.stopFlipping();
      }
      else
      {
        this.bottomFlipper.setVisibility(View.VISIBLE);
        this.bottomFlipper.startFlipping();
        bottomIcon.setVisibility(View.GONE);
      }
      // Skips the stop calls below, which are meant only for a hidden row.
      return;
    }
    this.topFlipper.stopFlipping();
    this.middleFlipper.stopFlipping();
    this.bottomFlipper.stopFlipping();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Sends what=12 with arg1=38 when a handler exists. ProgressDialogHandler passes 12 to
    // handleKeyBack only while the activity is resumed. The key is still passed to the superclass
    // afterwards, so default back handling runs too.
    if ((KeyEvent.KEYCODE_BACK == keyCode) && (this.handler != null))
    {
      Message msg = new Message();
      msg.what = 12;
      msg.arg1 = 38;
      this.handler.sendMessage(msg);
    }
    return super.onKeyDown(keyCode, event);
  }

  protected void onStop()
  {
    // Passes code 11 to DeviceUtils.sendMessage; ProgressDialogHandler routes it to
    // onLoadingStopped.
    if (this.handler != null)
      DeviceUtils.sendMessage(this.handler, 11);
    super.onStop();
  }
}
