/*
 * Handles submit on the report-message dialog. A non-empty message is saved, and for type 2 the
 * SIM-change switch is turned on. The dialog closes in every case.
 */
package com.melrelix.easyfinder.setting;

import android.text.TextUtils;
import android.view.View;

import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

class ReportSmsSubmitListener implements View.OnClickListener {

	final ReportSMSDialog dialog;

	ReportSmsSubmitListener(ReportSMSDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		String message = dialog.messageInput.getText().toString();

		// An empty message saves nothing and leaves the switch untouched, yet the dialog still
		// closes below.
		if (!TextUtils.isEmpty(message)) {
			dialog.settings.writeString(LogKeys.antilost_message_name, message);
			if (dialog.type == 2) {
				SmartFinderSettings.setSimChangeSwitch(dialog.getApplicationContext(), true);
			}
		}
		dialog.finish();

	}
}
