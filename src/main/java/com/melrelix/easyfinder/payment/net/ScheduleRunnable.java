/*
 * Runnable posted for a delayed retry that repeats the request whose id is in mNextCmdYes. It does
 * nothing once the processor has no payment handler.
 */
package com.melrelix.easyfinder.payment.net;

/**
 * Retry: sends the last request again, unless the session has ended meanwhile.
 */
class ScheduleRunnable implements Runnable {

    final PaymentProcessor processor;

    ScheduleRunnable(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        if (processor.mPaymenthandler != null) {
            processor.startRequest(processor.mNextCmdYes);
        }
    }
}
