/*
 * Click handler on the claim-process screen that only dismisses the activity's dialog.
 */
package com.melrelix.insurance.activity;

import android.view.View;

class ClaimDismissListener implements View.OnClickListener {
	ClaimProcessActivity activity;
	
	ClaimDismissListener(ClaimProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
