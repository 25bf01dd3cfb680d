/*
 * Base activity for the bind screens, owning three loading dialogs and one message dialog that
 * subclasses show and dismiss through helper methods. onCreate sets created and registers
 * resultReceiver, and onDestroy unregisters it, so every instance must pass through both.
 * advancePaymentStep walks the current Processor's flow items one message dialog at a time using
 * paymentIndex. onResume reads a response string and forwards a result code to the
 * ChargeController's handler. The empty payment callbacks are hooks for subclasses to override.
 */
package com.melrelix.insurance.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.AppConstants;
import com.melrelix.insurance.core.FlowItem;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.charge.flow.ChargeController;
import com.melrelix.insurance.charge.flow.Processor;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.payment.PaymentHandler;
import com.melrelix.insurance.ui.dialog.LoadingDialog;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.Logger;

public class BaseActivity extends Activity {

	private LoadingDialog progressDialog = null;
	private LoadingDialog secondaryDialog = null;
	public LoadingDialog waitDialog = null;
	public MessageDialog customDialog = null;
	public int paymentIndex = 0;
	Processor processor = null;
	protected boolean created = false;
	/**
	 * Registered and unregistered on the application context rather than on the activity, so the
	 * calls in onCreate and onDestroy must stay paired.
	 */
	private BroadcastReceiver resultReceiver = new FinishReceiver(this);
	DialogInterface.OnCancelListener cancelListener = new BaseDismissCancelListener(this);
	private View goBackButton;

	private static final int MENU_ITEM_SHOW_USER_ID = 1;

	/**
	 * Forwards resultCode as an empty message only when the dispatcher's current processor is a
	 * ChargeController with a non-null handler; otherwise the code is dropped.
	 */
	private void sendPaymentMessage(int resultCode) {
		if (TaskDispatcher.getProcessor() != null && TaskDispatcher.getProcessor() instanceof ChargeController) {
			PaymentHandler handler = ((ChargeController) TaskDispatcher.getProcessor()).getHandler();
			if (handler != null) {
				handler.sendEmptyMessage(resultCode);
			}
		}
	}

	public void onStartPayment() {
	}

	public void showToast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
	}

	public void setProcessor(Processor processor) {
		this.processor = processor;
	}

	public void handleResultCode(String resultCode) {
		onResume();
	}

	public void showDialog(String message, String title) {
		showProgressDialog(message, title, true);
	}

	/**
	 * Replaces any open custom dialog. The two-button form is used only when cancel is non-empty,
	 * so a null or empty cancel gives one OK button and cancelListener is ignored. With isText
	 * false, content is rendered as HTML in the WebView instead of the text layout.
	 */
	public void showCustomDialog(String title, final String content, String ok, View.OnClickListener okListener, String cancel, View.OnClickListener cancelListener,
			boolean isText) {
		if (customDialog != null) {
			customDialog.cancel();
			customDialog = null;
		}
		if (!TextUtils.isEmpty(cancel)) {
			customDialog = new MessageDialog(this, title, content, ok, cancel);
			customDialog.setLeftButtonListener(okListener);
			customDialog.setRightButtonListener(cancelListener);
		} else {
			customDialog = new MessageDialog(this, title, content, ok);
			customDialog.setLeftButtonListener(okListener);
		}

		if (!isText) {
			customDialog.getMessageLayout().setVisibility(View.GONE);
			customDialog.getWebView().setVisibility(View.VISIBLE);

			WebSettings wSettings = customDialog.getWebView().getSettings();
			wSettings.setDefaultTextEncodingName("UTF-8");
			// Content is wrapped in a black-text div and loaded as UTF-8 HTML with no base URL, so
			// markup in content is rendered rather than shown literally.
			customDialog.getWebView().loadDataWithBaseURL(null, "<div style=\"color: #000000\">" + content + "</div>", "text/html", "UTF-8", null);
		}
		customDialog.show();
	}

	/**
	 * The old dialog is dismissed only while it is showing and the activity is not finishing;
	 * otherwise it is simply replaced. Back cancels only when canCancel is true, and show is
	 * skipped while finishing.
	 */
	public void showProgressDialog(String message, String title, boolean canCancel) {
		if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		progressDialog = new LoadingDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage(message);
		if (canCancel) {
			progressDialog.setOnCancelListener(new BaseCancelListener(this));
		}
		progressDialog.setOnKeyListener(new BaseSearchKeyListener(this));
		progressDialog.setCancelable(canCancel);
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	/**
	 * Always takes the WebView path, so msg is rendered as HTML. The dialog cannot be cancelled,
	 * which leaves the OK button, whose listener receives isFinish, as the only way out.
	 */
	public void showErrorDialog(final String msg, final boolean isFinish) {
		if (customDialog != null) {
			customDialog.cancel();
			customDialog = null;
		}
		customDialog = new MessageDialog(this, getString(R.string.IS_app_name), msg, getString(R.string.IS_label_ok));
		customDialog.setCancelable(false);

		customDialog.getMessageLayout().setVisibility(View.GONE);
		customDialog.getWebView().setVisibility(View.VISIBLE);

		WebSettings wSettings = customDialog.getWebView().getSettings();
		wSettings.setDefaultTextEncodingName("UTF-8");
		customDialog.getWebView().loadDataWithBaseURL(null, "<div style=\"color: #000000\">" + msg + "</div>", "text/html", "UTF-8", null);

		customDialog.setLeftButtonListener(new BaseConfirmClickListener(this, isFinish));
		customDialog.show();
	}

	public void onPaymentEnd() {
	}

	public void onPaymentResult(int result) {
	}

	public void showMessage(String message) {
		showErrorDialog(message, true);
	}

	/**
	 * Unlike showProgressDialog, this neither dismisses an earlier wait dialog nor checks
	 * isFinishing, and it starts a new BaseTimeoutThread on every call.
	 */
	public void showWaitDialog(String message, String title) {
		waitDialog = new LoadingDialog(this);
		waitDialog.setMessage(message);
		waitDialog.setCancelable(false);
		waitDialog.setCanceledOnTouchOutside(false);

		waitDialog.setOnKeyListener(new BaseDialogKeyListener(this));
		waitDialog.show();
		new BaseTimeoutThread(this).start();
	}

	/**
	 * The created flag stops these dismiss helpers from acting before onCreate. Clearing the
	 * reference makes a repeated call a no-op.
	 */
	public void dismissProgressDialog() {
		if (created && progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public void onPaymentCancel() {
	}

	public void onPaymentFailed() {
	}

	/**
	 * Returns false right after showing a flow item and true when the flow is absent or finished.
	 * With three items, calls at index 0, 1 and 2 show items 0 to 2 and return false, leaving the
	 * index at 3. The next call resets it to 0, shows item 0 again and returns true.
	 */
	public boolean advancePaymentStep() {
		if (processor != null) {
			// Missing flow data or a null item list ends the flow: a ChargeController also calls
			// Processor.finishPaymentActivity, and the index is reset for the next run.
			if (processor.getFlowData() == null || processor.getFlowData().items == null) {
				if (processor instanceof ChargeController) {
					Logger.debug("BaseActivity", "finishPaymentActivity()");
					Processor.finishPaymentActivity();
				}
				paymentIndex = 0;
				return true;
			}
			int size = processor.getFlowData().items.size();
			if (paymentIndex >= 0 && paymentIndex < size) {
				FlowItem item = processor.getFlowData().items.get(paymentIndex);
				showMessage(item.message);
				paymentIndex = paymentIndex + 1;
				return false;
			} else {
				paymentIndex = 0;
				if (size > 0) {
					FlowItem item = processor.getFlowData().items.get(paymentIndex);
					showMessage(item.message);
				}
			}
		}
		return true;
	}

	public void dismissSecondaryDialog() {
		if (created && secondaryDialog != null && secondaryDialog.isShowing()) {
			secondaryDialog.dismiss();
			secondaryDialog = null;
		}
	}

	/**
	 * Dismissing the wait dialog also finishes the activity, but only if the dialog was showing.
	 */
	public void dismissWaitDialog() {
		if (created && waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
			waitDialog = null;
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		created = true;
		IntentFilter filter = new IntentFilter();
		filter.addAction(AppConstants.ACTION_RESULT);
		getApplicationContext().registerReceiver(resultReceiver, filter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_ITEM_SHOW_USER_ID, 0, getString(R.string.IS_menu_show_uid));
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case MENU_ITEM_SHOW_USER_ID:
			// Fills the format string with the device uid and shows it in a one-button text
			// dialog, since the cancel text is null.
			String msg = String.format(getString(R.string.IS_menu_show_uid_text), DeviceInfo.getUid(this));
			showCustomDialog(getString(R.string.IS_app_name), msg, getString(R.string.IS_label_ok), new BaseDismissClickListener(this), null, null, true);
			InsuranceEventTracker.trackEvent(this, InsuranceEventTracker.eventCode8003);
			break;
		}
		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		getApplicationContext().unregisterReceiver(resultReceiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (DeviceInfo.getSdkVersion() < 16) {
			// 低版本系统上重新显示正在显示的对话框
			if (null != progressDialog && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog.show();
			}
			if (null != secondaryDialog && secondaryDialog.isShowing()) {
				secondaryDialog.dismiss();
				secondaryDialog.show();
			}
			if (null != customDialog && customDialog.isShowing()) {
				Logger.debug("BaseActivity", "mCustomDialogButton.dismiss()");
				customDialog.dismiss();
				customDialog.show();
			}
		}

		// ic_go_up is looked up on every resume, so only layouts containing it get the back
		// handler, and the listener is reattached each time.
		goBackButton = this.findViewById(R.id.ic_go_up);
		if (goBackButton != null) {
			Logger.debug("BaseActivity", "mGoBack != null");
			goBackButton.setOnClickListener(new BaseGoBackClickListener(this));
		}

		// 银联支付返回
	    String yinlian = com.unionpay.upomp.tbow.activity.z.a();
		// Only a non-null string containing "UpPay.Rsp" counts as a response. One that also
		// contains the literal respCode element with 0000 sends 100 to the handler; any other
		// sends -300.
		if (yinlian != null && yinlian.contains("UpPay.Rsp")) {
			Logger.info("sssss", "银联支付结果：" + yinlian);
			if (yinlian.contains("<respCode>0000</respCode>")) {
				sendPaymentMessage(100);
			} else {
				sendPaymentMessage(-300);
			}
		}
	}
}
