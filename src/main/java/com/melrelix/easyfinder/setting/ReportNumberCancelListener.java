/*
 * Handles the cancel click on the number-report dialog: it records event code 1506 both in
 * EventLog and through EventTracker, then closes the dialog.
 */
package com.melrelix.easyfinder.setting;

import android.view.View;

import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;

class ReportNumberCancelListener implements View.OnClickListener {

	final ReportNumberDialog dialog;

	ReportNumberCancelListener(ReportNumberDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		EventLog.logWithTimestamp(EventLog.logCode1506);
		EventTracker.logEvent(dialog.getApplicationContext(), EventLog.logCode1506);
		dialog.finish();
	}
}
