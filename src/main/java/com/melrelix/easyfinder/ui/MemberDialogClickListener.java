/*
 * Handles a click on a member or payment dialog button, and does nothing when the activity has no
 * payment processor. In the member flow the work runs only if showNextPayment returns true; a
 * stored pay success then may open the login tip and always broadcasts the finish-activity action.
 * Outside the member flow, only the guide-or-destroy step runs.
 */
package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.smart.TipLoginDialog;

class MemberDialogClickListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	final boolean memberFlow;
	
	MemberDialogClickListener(BaseActivity activity, boolean memberFlow) {
		this.activity = activity;
		this.memberFlow = memberFlow;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		if (activity.paymentProcessor != null) {
			if (memberFlow) {
				if (activity.showNextPayment()) {
					// When guideToMember returns false, the processor's data is destroyed; a true
					// result keeps the data.
					if (!activity.paymentProcessor.guideToMember()) {
						activity.paymentProcessor.destroyData();
					}
					if (ServiceLocator.getInstance(activity).accountSettings.getBoolean(AccountSettingKey.isPaySuccess, false)) {
						if (AccountHelper.isUsernameMissing(activity.getApplicationContext())) {
							activity.startActivity(new Intent(activity.getApplicationContext(), TipLoginDialog.class));
						}
						Intent it = new Intent("com.nq.action.FINISH_ACTIVITY");
						activity.sendBroadcast(it);
					}
				}
			} else {
				if (!activity.paymentProcessor.guideToMember()) {
					activity.paymentProcessor.destroyData();
				}
			}
		}
	}

}
