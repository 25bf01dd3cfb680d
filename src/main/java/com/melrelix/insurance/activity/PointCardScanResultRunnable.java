package com.melrelix.insurance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;

class PointCardScanResultRunnable implements Runnable {
	final PointCardActivate activity;
	final Intent intent;
	
	PointCardScanResultRunnable(PointCardActivate activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
	
	@Override
	public void run() {
		String result = intent.getStringExtra("SCAN_RESULT");
		// Accepts only a numeric result of exactly 20 characters. Anything else, including a
		// missing extra, shows a toast and clears the input.
		if (!TextUtils.isEmpty(result) && activity.isNumeric(result) && result.length() == 20) {
			activity.codeInput.setText(result);
			TaskDispatcher.startDataFlow(activity, activity.context, result);
		} else {
			Toast.makeText(activity.context, R.string.IS_activation_text, Toast.LENGTH_LONG).show();
			activity.codeInput.setText("");
		}
	}
}
