package com.melrelix.insurance.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.melrelix.insurance.util.ActionReporter;

class DialogRenewListener implements android.content.DialogInterface.OnClickListener {
	DialogActivity activity;
	int notificationId;
	int csType;
	int code;
	
	
	DialogRenewListener(DialogActivity activity, int notificationId, int csType, int code) {
		this.activity = activity;
		this.notificationId = notificationId;
		this.csType = csType;
		this.code = code;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Notification id 100000 opens ShowCaseActivity with the buy flags; any other id opens
		// HomeActivity marked for renewal. Both carry csType.
		if(notificationId == 100000){
			Intent in = new Intent(activity, ShowCaseActivity.class);
			in.putExtra("CAN_BUY", true);
			in.putExtra("REMIND_BUY", true);
			in.putExtra("CS_TYPE", csType);
			activity.startActivity(in);
		} else {
			Intent i = new Intent(activity, HomeActivity.class);
			i.putExtra("type", "can_re_new");
			i.putExtra("RE_NEW", true);
			i.putExtra("CS_TYPE", csType);
			activity.startActivity(i);
		}

		// The report uses code, not notificationId, and runs after the launch.
		ActionReporter.report(activity, code);
		activity.finish();
	}
}
