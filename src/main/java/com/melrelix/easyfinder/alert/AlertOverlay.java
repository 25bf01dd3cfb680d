/*
 * Manages one process-wide overlay window that shows alarm text with a dismiss button. The
 * constructor builds the view and the window parameters once. showMessage adds the view to the
 * window manager or updates it, and dismiss removes it. On removal, dismiss clears the saved
 * message and then either texts a stop acknowledgement to the security number, when
 * AlertController has set pendingSms, or starts MainService command 23. scheduleHide arms a Timer
 * with a HideTask. The showing flag and the timer are guarded by synchronized blocks in dismiss
 * and scheduleHide.
 */
package com.melrelix.easyfinder.alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.android.DeviceInfo;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.simcard.SmsSender;

import java.util.Timer;

public class AlertOverlay {

	Context context;
	/**
	 * The instance is created on the first getInstance call with that caller's context; contexts
	 * passed on later calls are ignored.
	 */
	private static AlertOverlay instance = null;

	private LinearLayout rootView = null;
	private TextView messageText = null;
	private Button actionButton = null;
	private Timer hideTimer = null;

	private WindowManager windowManager = null;
	private WindowManager.LayoutParams layoutParams = null;
	/**
	 * True from addView in showMessage until dismiss; it decides whether showMessage adds the view
	 * or updates it.
	 */
	boolean showing = false;
	/**
	 * AlertController sets this in SMS mode; handleDismiss consumes it once and clears it.
	 */
	public boolean pendingSms = false;

	private AlertOverlay(Context context) {
		this.context = context;
		windowManager = (WindowManager) this.context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);

		layoutParams = new WindowManager.LayoutParams();

		LayoutInflater layoutInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = (LinearLayout) layoutInflater.inflate(
				R.layout.alert_message_window, null);

		messageText = (TextView) (rootView.findViewById(R.id.alert_context));
		actionButton = (Button) (rootView.findViewById(R.id.dismiss));
		// clickListener is already assigned here, because field initializers run before the
		// constructor body.
		actionButton.setOnClickListener(this.clickListener);

		// This is only the initial type; showMessage overwrites it on every call.
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
		layoutParams.format = PixelFormat.RGBA_8888;
		// The overlay takes no focus, and touches outside it go to the windows behind.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

		layoutParams.gravity = Gravity.TOP;
		layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

	}

	public final static AlertOverlay getInstance(Context context) {
		if (instance == null)
			instance = new AlertOverlay(context);
		return instance;
	}

	/**
	 * Removal happens only while the view is shown, so the window manager is not asked to remove a
	 * view that is not displayed.
	 */
	final void removeView() {
		if ((windowManager != null) && (rootView != null)
				&& (rootView.isShown()))
			windowManager.removeView(rootView);
	}

	private void sendSmsReport() {
		String securityNumber = ServiceLocator.getInstance(context).settingsStore
				.getString(LogKeys.securitynum);
		String smsMessage = context.getString(R.string.smartfinder_title)
				+ "\n" + context.getString(R.string.sms_stop_ack);
		new SmsSender(context).send(securityNumber, smsMessage,
				false);
	}

	/**
	 * Exactly one action runs per dismissal: the SMS when one is pending, otherwise service
	 * command 23.
	 */
	final void handleDismiss() {

		if (this.pendingSms) {
			sendSmsReport();
			this.pendingSms = false;
		} else {
			Intent intent = MainService.createCommandIntent(context, 23);
			context.startService(intent);
		}
	}

	/**
	 * Exceptions during removal or dismissal handling are swallowed, so showing is still reset to
	 * false. The timer is cancelled outside the lock, even when nothing was showing.
	 */
	public void dismiss() {
		synchronized (this) {
			if (this.showing) {
				try {
					Logger.info("ALMainService", "remove show view");
					removeView();
					ServiceLocator.getInstance(context).settingsStore
							.putString(LogKeys.showMessageContent, "");
					handleDismiss();
				} catch (Exception e) {
				}
				this.showing = false;
			}
		}
		if (this.hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
	}

	/**
	 * A hide is armed only while showing with the button hidden, and it replaces any earlier
	 * timer. The delay is in seconds, for example 30 becomes 30000 ms.
	 */
	public void scheduleHide(int delayInSec) {
		synchronized (this) {
			if (this.actionButton.getVisibility() != View.VISIBLE) {
				if (this.showing) {
					if (this.hideTimer != null)
						hideTimer.cancel();
					this.hideTimer = new Timer();
					hideTimer.schedule(new HideTask(this), delayInSec * 1000);
				}
			}
		}
	}

    public void showMessage(String message) {

        // On these devices below API 14 the overlay is shown without the dismiss button
        if(DeviceUtils.isRestrictedDevice(context.getApplicationContext()) 
                && DeviceInfo.getSdkVersion() < 14) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
            actionButton.setVisibility(View.GONE);
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            actionButton.setVisibility(View.VISIBLE);
        }
        messageText.setText(message);

		// A type changed above reaches an attached view only through updateViewLayout.
		if (this.showing) {
			Logger.info("ALMainService", "update show view");
			windowManager.updateViewLayout(rootView, layoutParams);
		} else {
			Logger.info("ALMainService", "add show view");
			this.showing = true;
			windowManager.addView(rootView, layoutParams);
		}
	}

	/**
	 * This field is assigned before the constructor body runs, so the constructor can register it
	 * on the button.
	 */
	private View.OnClickListener clickListener = new DismissClickListener(this);
}
