package com.melrelix.easyfinder.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class LoadingDialog extends Dialog
{
  private int bottomIconResId = -1;
  private ViewFlipper bottomFlipper;
  private LinearLayout contentLayout;
  private int contentVisibility = 8;
  private TextView detailView = null;
  private Handler handler = null;
  private TextView messageView = null;
  private int messageVisibility = 4;
  private ViewFlipper middleFlipper;
  private ProgressBar progressBar = null;
  private TextView titleView;
  private int titleResId;
  private int topIconResId = -1;
  private ViewFlipper topFlipper;

  public LoadingDialog(Context paramContext, int paramInt, Handler paramHandler)
  {
    super(paramContext, 2131165221);
    setCanceledOnTouchOutside(false);
    this.titleResId = paramInt;
    this.handler = paramHandler;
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

  public void setBottomIcon(int paramInt)
  {
    this.bottomIconResId = paramInt;
  }

  public void setContentVisibility(int paramInt)
  {
    this.contentVisibility = paramInt;
  }

  public void setMessageVisibility(int paramInt)
  {
    this.messageVisibility = paramInt;
  }

  public void setTopIcon(int paramInt)
  {
    this.topIconResId = paramInt;
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    requestWindowFeature(1);
    setContentView(2130903137);
    this.titleView = ((TextView)findViewById(2131362300));
    this.titleView.setText(this.titleResId);
    this.progressBar = ((ProgressBar)findViewById(2131362301));
    this.messageView = ((TextView)findViewById(2131362302));
    this.detailView = ((TextView)findViewById(2131362303));
    this.messageView.setVisibility(this.messageVisibility);
    this.contentLayout = ((LinearLayout)findViewById(2131362294));
    this.topFlipper = ((ViewFlipper)findViewById(2131362297));
    this.middleFlipper = ((ViewFlipper)findViewById(2131362296));
    this.bottomFlipper = ((ViewFlipper)findViewById(2131362299));
    this.contentLayout.setVisibility(this.contentVisibility);
    if (this.contentLayout.getVisibility() == 0)
    {
      // a set icon replaces the animated flipper beside it
      ImageView localImageView1 = (ImageView)findViewById(2131362295);
      if (this.topIconResId > 0)
      {
        localImageView1.setImageResource(this.topIconResId);
        localImageView1.setVisibility(0);
        this.middleFlipper.setVisibility(8);
        this.middleFlipper.stopFlipping();
      }
      else
      {
        this.middleFlipper.setVisibility(0);
        this.middleFlipper.startFlipping();
        localImageView1.setVisibility(8);
      }
      this.topFlipper.startFlipping();
      ImageView localImageView2 = (ImageView)findViewById(2131362298);
      if (this.bottomIconResId > 0)
      {
        localImageView2.setImageResource(this.bottomIconResId);
        localImageView2.setVisibility(0);
        this.bottomFlipper.setVisibility(8);
        this.bottomFlipper.stopFlipping();
      }
      else
      {
        this.bottomFlipper.setVisibility(0);
        this.bottomFlipper.startFlipping();
        localImageView2.setVisibility(8);
      }
      return;
    }
    this.topFlipper.stopFlipping();
    this.middleFlipper.stopFlipping();
    this.bottomFlipper.stopFlipping();
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    if ((4 == paramInt) && (this.handler != null))
    {
      Message localMessage = new Message();
      localMessage.what = 12;
      localMessage.arg1 = 38;
      this.handler.sendMessage(localMessage);
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  protected void onStop()
  {
    if (this.handler != null)
      DeviceUtils.sendMessage(this.handler, 11);
    super.onStop();
  }
}
