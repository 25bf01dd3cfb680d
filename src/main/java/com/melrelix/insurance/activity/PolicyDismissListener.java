/*
 * Click handler on the policy-creation screen that only dismisses the activity's dialog.
 */
package com.melrelix.insurance.activity;

import android.view.View;

class PolicyDismissListener implements View.OnClickListener {
	CreatePolicyActivity activity;
	
	PolicyDismissListener(CreatePolicyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
