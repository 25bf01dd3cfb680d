/*
 * Follows the reply's nextStepCmdNo through PaymentClient.nextStep. With no AppValues, or a no
 * step of 0 or below, the session's data is destroyed and the destroy message is sent.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.DialogInterface;

/**
 * No on the free-user prompt: the reply's next step for no, or the end of the session.
 */
class NegativeFreeUserListener implements DialogInterface.OnClickListener {

    final PaymentProcessor processor;

    NegativeFreeUserListener(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PaymentClient.nextStep(processor, processor.mAppValuesRef == null ? 0 : processor.mAppValuesRef.nextStepCmdNo);
    }
}
