/*
 * Turns an intent into a dialog. onCreate reads the title, message, notification id and dialog
 * type extras and falls back to the app name when the title is missing or empty. It then shows
 * either an alert with one OK button or a confirm with yes and no buttons. Notice and alert types
 * share the alert dialog, and any other type shows nothing. The message renders as HTML in a
 * WebView inside the dialog, and each listener receives this activity and the notification id.
 */
package com.melrelix.insurance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.InsuranceEventTracker;

public class DialogActivity extends Activity {

	private CustomDialog dialog;
	
	private void showAlertDialog(String title, String message, int id) {
		WebView toastView = new WebView(this);
		toastView.getSettings().setDefaultTextEncodingName("utf-8");
		toastView.setBackgroundColor(getResources().getColor(R.color.is_gray13));
		// HTML tags in the message render as markup inside a black-text div, and a null message
		// formats as the text "null".
		toastView.loadDataWithBaseURL(null, String.format("<div style=\"color: #000000\">%s</div>", message), "text/html", "utf-8", null);
		LinearLayout showViewLayout = new LinearLayout(this);
		showViewLayout.addView(toastView);
		showViewLayout.setPadding(0, 25, 0, 0);
		CustomDialogBuilder builder = CustomDialog.builder(this);
		builder.setMessage(title);
		builder.setCustomView(showViewLayout);
		builder.setPositiveButtonRes(R.string.IS_label_ok, new AlertOkListener(this, id));
		builder.setOnCancelListener(new AlertCancelListener(this, id));
		builder.create().show();
	}

	private void showConfirmDialog(String title, String message, final int id) {
	    WebView toastView = new WebView(getApplicationContext());
	    toastView.getSettings().setDefaultTextEncodingName("utf-8");
	    toastView.setBackgroundColor(getResources().getColor(R.color.is_gray13));
	    toastView.loadDataWithBaseURL(null, String.format("<div style=\"color: #000000\">%s</div>", message), "text/html", "utf-8", null);
	    LinearLayout showViewLayout = new LinearLayout(this);
	    showViewLayout.addView(toastView);
	    showViewLayout.setPadding(0, 25, 0, 0);
	    // Notification id 100000 passes type 5 to DialogRenewListener, and any other id passes 4,
	    // along with the id itself.
	    int type = id == 100000 ? 5 : 4;
	    CustomDialogBuilder builder = CustomDialog.builder(this);
	    builder.setMessage(title);
	    builder.setCustomView(showViewLayout);
	    builder.setPositiveButtonRes(R.string.IS_label_yes,
	            new DialogRenewListener(this, id, type, id));
	    builder.setNegativeButton(getString(R.string.IS_label_no),
	            new ConfirmNoListener(this, id));
	    // The confirm dialog is kept in the dialog field and gets its cancel listener after
	    // creation, whereas the alert sets its cancel listener on the builder.
	    dialog = builder.create();
	    dialog.setOnCancelListener(new ConfirmCancelListener(this, id));
	    dialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before any content is set, which removes the title
		// bar from this activity's window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		String title = intent.getStringExtra("dialogtitle");
		String msg = intent.getStringExtra("dialogmessage");
		// A missing notification id defaults to 0 and is passed to the listeners as is.
		int id = intent.getIntExtra("notificationID", 0);
		int type = intent.getIntExtra("dialogType", AppConstants.DIALOG_TYPE_DEFAULT);
		if (title == null || title.length() <= 0) {
			title = getString(R.string.IS_app_name);
		}
		if (type == AppConstants.DIALOG_TYPE_NOTICE) {
			showAlertDialog(title, msg, id);
		} else if (type == AppConstants.DIALOG_TYPE_ALERT) {
			showAlertDialog(title, msg, id);
		} else if (type == AppConstants.DIALOG_TYPE_CONFIRM) {
			showConfirmDialog(title, msg, id);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		InsuranceEventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		InsuranceEventTracker.trackResume(this);
	}

}
