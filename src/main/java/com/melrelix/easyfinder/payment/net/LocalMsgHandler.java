/*
 * Binds to the Looper of the thread that constructs it, so it must be created on a thread that has
 * already prepared a Looper.
 */
package com.melrelix.easyfinder.payment.net;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the processor's thread that runs its delayed retries.
 */
class LocalMsgHandler extends Handler {

    final PaymentProcessor processor;

    LocalMsgHandler(PaymentProcessor processor) {
        super(Looper.myLooper());
        this.processor = processor;
    }
}
