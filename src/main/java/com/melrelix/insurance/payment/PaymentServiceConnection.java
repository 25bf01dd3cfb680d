/*
 * Carries the bound payment service's handler to PaymentActivity.
 */
package com.melrelix.insurance.payment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Gives the payment screen the bound service's handler. */
final class PaymentServiceConnection implements ServiceConnection {
	final PaymentActivity activity;

	PaymentServiceConnection(PaymentActivity activity) {
		this.activity = activity;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		// Only a PaymentBinder supplies a handler. For any other binder the field is left as it
		// was, but onServiceBound is still called.
		if (service instanceof PaymentService.PaymentBinder)
			activity.handler = ((PaymentService.PaymentBinder) service).getHandler();
		activity.onServiceBound(service);
	}

	public void onServiceDisconnected(ComponentName name) {
		// A lost connection clears the handler, and onServiceBound is not called again.
		activity.handler = null;
	}
}
