/*
 * Dialog listener that ends the session whatever the reply says: nextStep with 0 destroys the
 * processor's data and sends its destroy message.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.DialogInterface;

/**
 * No on a prompt: ends the session.
 */
class NegativeCommonListener implements DialogInterface.OnClickListener {

    final PaymentProcessor processor;

    NegativeCommonListener(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PaymentClient.nextStep(processor, 0);
    }
}
