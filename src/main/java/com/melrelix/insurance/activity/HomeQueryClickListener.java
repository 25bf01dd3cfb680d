package com.melrelix.insurance.activity;

import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.InsuranceEventTracker;

class HomeQueryClickListener implements View.OnClickListener {
	final HomeActivity activity;
	final String content;
	
	HomeQueryClickListener(HomeActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}
	
	@Override
	public void onClick(View v) {
		// Content longer than 5 characters starts flow type 1. Null, empty or shorter content
		// starts the active flow instead. Event 7001 is tracked in both cases.
		if (!TextUtils.isEmpty(content) && content.length() > 5) {
			TaskDispatcher.startFlowWithType(activity, activity.context, 1);
		} else {
			TaskDispatcher.startActiveFlow(activity, activity.context, 3, 1, false);
		}
		InsuranceEventTracker.trackEvent(activity, InsuranceEventTracker.eventCode7001);
	}
}
