/*
 * Sleeps for one minute on its own thread (1 * 60 * 1000 = 60000 ms), then sends message 210 to
 * the payment handler, but only if the processor and its handler both still exist.
 */
package com.melrelix.easyfinder.ui;

class PaymentTimeoutThread extends Thread {
	
	final BaseActivity activity;
	
	PaymentTimeoutThread(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			sleep(1 * 60 * 1000);
			if (activity.paymentProcessor != null && activity.paymentProcessor.mPaymenthandler != null) {
				activity.paymentProcessor.mPaymenthandler.sendEmptyMessage(210);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
