/*
 * Handles submit on the number-report dialog. It logs event 1507, strips spaces from the input and
 * validates the result with DeviceUtils. A valid number is saved, and further steps may follow
 * before the dialog closes. An invalid number leaves the dialog open with an empty field.
 */
package com.melrelix.easyfinder.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

class ReportNumberSubmitListener implements View.OnClickListener {

	final ReportNumberDialog dialog;

	ReportNumberSubmitListener(ReportNumberDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		EventLog.logWithTimestamp(EventLog.logCode1507);
		EventTracker.logEvent(dialog.getApplicationContext(),
				      EventLog.logCode1507);

		// Only spaces are removed: "138 0013 8000" becomes "13800138000", while dashes or other
		// characters stay in.
		dialog.number = dialog.numberInput.getText().toString().replaceAll(" ", "");

		if (DeviceUtils.isValidNumber(dialog.number)) {
			dialog.settings.putString(LogKeys.securitynum, dialog.number);
			// With no stored report message and type 1, the SMS dialog is opened with type 2, and
			// its own submit turns on the SIM-change switch. When a message already exists, type 1
			// turns the switch on directly here.
			if (TextUtils.isEmpty(dialog.settings
					.readString(LogKeys.antilost_message_name))) {
				if (dialog.type == 1) {
					Intent intent = new Intent(dialog, ReportSMSDialog.class);
					intent.putExtra("type", 2);
					dialog.startActivity(intent);
				}

			} else {
				if (dialog.type == 1) {
					SmartFinderSettings.setSimChangeSwitch(dialog.getApplicationContext(), true);
				}
			}
			dialog.finish();
		} else {
			Toast.makeText(dialog.getApplicationContext(),
					R.string.number_invalid, Toast.LENGTH_LONG).show();
			// Clearing the text fires onTextChanged, which disables submit until six characters
			// are entered again.
			dialog.numberInput.setText("");
		}
	}
}
