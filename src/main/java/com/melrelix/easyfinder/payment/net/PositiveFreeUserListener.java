/*
 * Follows the reply's nextStepCmdYes through PaymentClient.nextStep, so a positive id starts that
 * request on the same processor. A missing AppValues, or a step of 0 or below, ends the session.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.DialogInterface;

/**
 * Yes on the free-user prompt: the reply's next step for yes, or the end of the session.
 */
class PositiveFreeUserListener implements DialogInterface.OnClickListener {

    final PaymentProcessor processor;

    PositiveFreeUserListener(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PaymentClient.nextStep(processor, processor.mAppValuesRef == null ? 0 : processor.mAppValuesRef.nextStepCmdYes);
    }
}
