package com.melrelix.insurance.activity;

import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.InsuranceEventTracker;

class HomeContinueBuyClickListener implements View.OnClickListener {
	final HomeActivity activity;
	final String androidId;
	
	HomeContinueBuyClickListener(HomeActivity activity, String androidId) {
		this.activity = activity;
		this.androidId = androidId;
	}
	
	@Override
	public void onClick(View v) {
		// An id longer than 5 characters starts flow type 9. A null, empty or shorter id
		// starts the active flow instead. Event 6001 is tracked in both cases.
		if (!TextUtils.isEmpty(androidId) && androidId.length() > 5) {
			TaskDispatcher.startFlowType9(activity, activity.context, 3);
		} else {
			TaskDispatcher.startActiveFlow(activity, activity.context, 9, 3, false);
		}
		InsuranceEventTracker.trackEvent(activity, InsuranceEventTracker.eventCode6001);
	}
}
