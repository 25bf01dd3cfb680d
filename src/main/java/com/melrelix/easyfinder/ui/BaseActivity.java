/*
 * Base activity holding the dialog handling that subclasses share: a spinner progress dialog, a
 * percentage progress window, a wait dialog, and HTML-capable alert and confirm dialogs. Each
 * dialog is kept in a field so that the dismiss methods can check it is showing before closing it,
 * and so that onResume can re-show open dialogs on devices below SDK 16. Payment messages are
 * stepped through with paymentIndex against the items of the PaymentProcessor passed to
 * setPaymentProcessor. onPause and onResume report the lifecycle to EventTracker for every
 * subclass that keeps the super calls.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.melrelix.android.DeviceInfo;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.DialogHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.common.ProgressViewHolder;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.payment.net.PaymentItem;
import com.melrelix.easyfinder.payment.net.PaymentProcessor;

public class BaseActivity extends Activity {
    private ProgressDialog progressDialog = null;
    private ProgressViewHolder progressWindow = null;
    public ProgressDialog waitDialog = null;
    private AlertDialog alertDialog = null;
    public int paymentIndex = 0;
    PaymentProcessor paymentProcessor = null;

    DialogInterface.OnCancelListener cancelListener = new CancelRequestListener(this);

    /**
     * 刷新函数
     *
     */
    public void refresh() {
        // Re-runs the whole onResume chain, including any subclass override, the pre-16 dialog
        // re-show and EventTracker.trackResume.
        onResume();
    }

    public void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_LONG).show();
    }

    //p(progress) 进度 s(scale) 比例 t(total)
    public void updateProgress(int p, int t, int s) {
        if (progressWindow != null) {
            // Percentage of t, with a t of zero or less treated as 1 and the result capped at 100;
            // for example p=30, t=60 gives 50, and p=5, t=0 gives 500, which is clipped to 100.
            int cur_p = p * 100 / (t > 0 ? t : 1);
            cur_p = cur_p <= 100 ? cur_p : 100;
            progressWindow.setProgress(cur_p);
            // Clears the window's message each time the percentage is updated.
            progressWindow.setMessage("");
        }
    }

    public void setPaymentProcessor(PaymentProcessor processor) {
        paymentProcessor = processor;
    }

    /**
     * 显示消息框
     *
     * @param messageId String
     */
    public void showMessage(String messageId) {
        showHtmlDialog(messageId, true);
    }

    /**
     * 显示带标题的进度条
     *
     * @param message String
     * @param title   String
     */
    public void showProgressDialog(String message, String title) {
        // When a progress dialog already exists, only its message is updated and the original
        // title stays; the title changes only after dismissProgressDialog has cleared the field.
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.show();
        } else {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new WaitingCancelButtonListener(this));
            progressDialog.setOnCancelListener(new WaitingCancelListener(this));
            progressDialog.setOnKeyListener(new ProgressKeyListener(this));
            // With cancelable off, closing is left to the Cancel button handler, the key listener
            // and dismissProgressDialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Logger.info("BaseActivity", "show dialog");
        }
    }

    /**
     * 显示确认框
     *
     * @param title    String 标题
     * @param message  String 消息
     * @param yBtnText String 确定按钮字符串
     * @param yListen  OnClickListener 确定按钮监听
     * @param nBtnText String 取消按钮字符串
     * @param nListen  OnClickListener 取消按钮监听
     * @param ifFont   boolean
     */
    public void showConfirmDialog(String title, String message,
                                  String yBtnText, DialogInterface.OnClickListener yListen, String nBtnText, DialogInterface.OnClickListener nListen, boolean ifFont) {
        WebView dialogMessage = new WebView(this);
        dialogMessage.getSettings().setDefaultTextEncodingName("utf-8");
        dialogMessage.setBackgroundColor(Color.WHITE);
        String html = "<div style=\"color: #000000\">" + message + "</div>";
        dialogMessage.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        AlertDialog.Builder build = DialogHelper.createBuilder(this);
        build.setTitle(title);
        // When ifFont is true the message is shown as plain text; otherwise the WebView renders it
        // as HTML inside a black-text div.
        if (ifFont) {
            build.setMessage(message);
        } else {
            build.setView(dialogMessage);
        }
        build.setPositiveButton(yBtnText, yListen);
        build.setNegativeButton(nBtnText, nListen);
        build.setOnCancelListener(new AlertCancelListener(this));

        // Kept in alertDialog so onResume can re-show it on older SDKs; showHtmlDialog writes the
        // same field, so only the most recent of the two is tracked.
        alertDialog = build.create();
        alertDialog.show();
    }

    /**
     * 显示HTML内容的提示框
     *
     * @param message String
     * @param member  boolean
     */
    public void showHtmlDialog(String message, boolean member) {
        WebView dialogMessage = new WebView(this);
        dialogMessage.getSettings().setDefaultTextEncodingName("utf-8");
        dialogMessage.setBackgroundColor(Color.WHITE);
        String html = "<div style=\"color: #000000\">" + message + "</div>";
        dialogMessage.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        AlertDialog.Builder build = DialogHelper.createBuilder(this);
        build.setTitle(R.string.warm_prompt);
        build.setView(dialogMessage);

        // The Know button is the way out, since setCancelable(false) below blocks back-key
        // cancelling; the member flag is passed on to its listener.
        build.setPositiveButton(R.string.know, new MemberDialogClickListener(this, member));
        build.setOnCancelListener(new HtmlDialogCancelListener(this));
        build.setCancelable(false);
        alertDialog = build.show();
    }

    /**
     * 取消进度条
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Nulled so the next showProgressDialog builds a fresh dialog with the new title.
            progressDialog = null;
        }
    }

    // 显示等待
    public void showWaitDialog(String message, String title) {
        waitDialog = new ProgressDialog(this);
        waitDialog.setTitle(title);
        waitDialog.setMessage(message);
        waitDialog.setCancelable(false);
        waitDialog.setOnKeyListener(new WaitKeyListener(this));
        waitDialog.show();
        // Starts a PaymentTimeoutThread alongside the dialog; each call creates a new dialog and a
        // new thread and replaces the waitDialog reference.
        new PaymentTimeoutThread(this).start();
    }


    /**
     * 显示循环支付的页面
     */
    public boolean showNextPayment() {
        // Returns false when it displayed a payment message and true when nothing was shown. With
        // two items: index 0 shows item 0 and returns false, index 1 shows item 1, and index 2
        // resets to 0 and returns true. setPaymentProcessor must have been called first.
        boolean hasNext = true;
        if (paymentProcessor.getAppValue() != null && paymentProcessor.getAppValue().paymentItems != null) {
            int itemCount = paymentProcessor.getAppValue().paymentItems.size();
            if (paymentIndex >= 0 && paymentIndex < itemCount) {
                PaymentItem item = (PaymentItem) paymentProcessor
                        .getAppValue().paymentItems.get(paymentIndex);
                showMessage(item.message);
                paymentIndex++;
                hasNext = false;
            } else {
                paymentIndex = 0;
            }
        }
        return hasNext;
    }

    public void dismissProgressWindow() {
        if (progressWindow != null && progressWindow.isDialogShowing()) {
            progressWindow.dismissDialog();
            progressWindow = null;
        }
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
            // Closing the wait dialog also finishes this activity; nothing happens when no wait
            // dialog is showing.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On devices below SDK 16, any dialog still showing is dismissed and shown again; on SDK
        // 16 and above they are left as they are.
        if (DeviceInfo.getSdkVersion() < 16){
	        if (progressDialog != null && progressDialog.isShowing()) {
	            progressDialog.dismiss();
	            progressDialog.show();
	        }
	
	        if (progressWindow != null && progressWindow.isDialogShowing()) {
	            progressWindow.dismissDialog();
	            progressWindow.showDialog();
	        }
	
	        if (alertDialog != null && alertDialog.isShowing()) {
	            Logger.debug("BaseActivity","mAlertDialog.dismiss()");
	            alertDialog.dismiss();
	            alertDialog.show();
	        }
        }
        
        EventTracker.trackResume(this);
    }
}
