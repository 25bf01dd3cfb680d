package com.melrelix.insurance.activity;

import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.InsuranceEventTracker;

class HomeReBuyClickListener implements View.OnClickListener {
	final HomeActivity activity;
	final String androidId;
	
	HomeReBuyClickListener(HomeActivity activity, String androidId) {
		this.activity = activity;
		this.androidId = androidId;
	}
	
	@Override
	public void onClick(View v) {
		// An id longer than 5 characters starts flow type 1. A null, empty or shorter id
		// starts the active flow instead. Event 7001 is tracked in both cases.
		if (!TextUtils.isEmpty(androidId) && androidId.length() > 5) {
			TaskDispatcher.startFlowWithType(activity, activity.context, 1);
		} else {
			TaskDispatcher.startActiveFlow(activity, activity.context, 3, 1, false);
		}
		InsuranceEventTracker.trackEvent(activity, InsuranceEventTracker.eventCode7001);
	}
}
