/*
 * Uninstall confirmation screen. The uninstall button sends a broadcast unless the screen was
 * opened with isFromProtect, logs an event and calls PaymentClient.cancel. It then shows a spinner
 * that cannot be cancelled and hands it to UninstallRunnable after 3000 ms. Cancel and back both
 * just finish the activity.
 */
package com.melrelix.easyfinder.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.payment.net.PaymentClient;

public class UninstallActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set once in onCreate from the isFromProtect extra, and false when the extra is absent.
	 */
	boolean fromProtect = false;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.uninstall_btn: {
					if (!fromProtect) {
						// The broadcast is skipped when the screen was opened with isFromProtect
						// true.
						sendBroadcast(new Intent("com.nq.action.UNINSTALL"));
					}
					EventLog.logWithTimestamp("2004");
					EventTracker.logEvent(getApplicationContext(), "2004");
					PaymentClient.cancel(null, this);
					final ProgressDialog progressDialog = new ProgressDialog(this);
					progressDialog.setMessage(getString(R.string.uninstall_tip));
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setCancelable(false);
					// The dialog cannot be cancelled, so key presses go to UninstallKeyListener
					// while it shows.
					progressDialog.setOnKeyListener(new UninstallKeyListener(this));
					progressDialog.show();
					Handler handler = new Handler();
					// UninstallRunnable receives the dialog and runs on the main thread after 3
					// seconds.
					handler.postDelayed(new UninstallRunnable(this, progressDialog), 3000);

				}
				break;
			// Cancel falls through to the back case, so both finish the screen.
			case R.id.cancel:				
			case R.id.back_btn:{
					finish();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uninstall);
		findViewById(R.id.back_btn).setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.title_text);
		title.setText(R.string.opt_uninstall_setting_title);
		findViewById(R.id.uninstall_btn).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		fromProtect = getIntent().getBooleanExtra("isFromProtect", false);
		EventLog.logWithTimestamp("2003");
		EventTracker.logEvent(getApplicationContext(), "2003");
	}

	@Override
	protected void onPause() {
		super.onPause();

		EventTracker.trackPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		EventTracker.trackResume(this);
	}

}
