/*
 * Starts a payment from the tracking screen with argument 2, then records EventLog.logCode1801
 * both in the timestamped local log and through EventTracker.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;

import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.payment.net.PaymentClient;

class TrackingPayClickListener implements View.OnClickListener {
	
	final TrackingActivity activity;
	
	TrackingPayClickListener(TrackingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The wipe screen passes 3 here instead.
		PaymentClient.startPayment(activity, activity.getApplicationContext(),
				2);
		EventLog.logWithTimestamp(EventLog.logCode1801);
		EventTracker.logEvent(activity.getApplicationContext(), EventLog.logCode1801);
		
	}

}
