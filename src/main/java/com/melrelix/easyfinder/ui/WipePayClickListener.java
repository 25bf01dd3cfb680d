/*
 * Starts a payment from the wipe screen with argument 3, then records EventLog.logCode1701 both in
 * the timestamped local log and through EventTracker.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;

import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.payment.net.PaymentClient;

class WipePayClickListener implements View.OnClickListener {
	
	final WipeDataActivity activity;
	
	WipePayClickListener(WipeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tracking screen passes 2 here instead.
		PaymentClient.startPayment(activity, activity.getApplicationContext(), 3);
		EventLog.logWithTimestamp(EventLog.logCode1701);
		EventTracker.logEvent(activity.getApplicationContext(), EventLog.logCode1701);
		
	}

}
