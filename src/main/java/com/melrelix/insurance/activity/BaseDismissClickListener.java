package com.melrelix.insurance.activity;

import android.view.View;

class BaseDismissClickListener implements View.OnClickListener {
	final BaseActivity activity;
	
	BaseDismissClickListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The null and isShowing checks make a repeated click, or a dialog that was never created,
		// harmless.
		if (activity.customDialog != null && activity.customDialog.isShowing()) {
			activity.customDialog.dismiss();
		}
	}
}
