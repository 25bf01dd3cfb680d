/*
 * Handler that a PaymentProcessor installs as mPaymenthandler. Each message is acted on only while
 * this handler is still that processor's current one, which is how messages from an ended or
 * replaced session are ignored. UI steps are skipped when the processor has no activity, but the
 * session-control steps still run.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.Context;
import android.os.Message;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.payment.base.PaymentHandler;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * Routes the billing results of a session to its processor: wait dialog, timeout, paid (update
 * the user info), refused (end the session), charge sent (next step) and registration SMS sent.
 * Messages that arrive after the session ended are dropped.
 */
class PaymentMsgHandler extends PaymentHandler {

    final PaymentProcessor processor;

    PaymentMsgHandler(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void handleMessage(Message msg) {
        if (processor.mPaymenthandler != this) {
            return;
        }
        BaseActivity activity = processor.getActivity();
        Context context = processor.mContext;
        switch (msg.what) {
        case MSG_PURCHASE_INFO:
            if (activity != null) {
                activity.showWaitDialog(context.getString(R.string.processing), context.getString(R.string.promot_title));
            }
            break;
        // Timeout and payment failure share the same teardown and differ only in the toast:
        // connection_fail for MSG_TIMEOUT and payment_cancel otherwise.
        case MSG_TIMEOUT:
        case MSG_PAY_FAILED:
            if (activity != null) {
                activity.dismissProgressDialog();
                activity.dismissWaitDialog();
                activity.showToast(msg.what == MSG_TIMEOUT ? R.string.connection_fail : R.string.payment_cancel);
            }
            processor.destroyData();
            processor.sendDestroyMessage();
            break;
        case MSG_PAY_SUCCESS:
            processor.startRequest(PaymentClient.REQUEST_UPDATE_USER_INFO);
            break;
        case MSG_CHARGE_SENT:
            // With no AppValues the yes step is 0, so the session ends.
            PaymentClient.nextStep(processor, processor.mAppValuesRef == null ? 0 : processor.mAppValuesRef.nextStepCmdYes);
            break;
        case MSG_SMS_REGISTER_SENT:
            // 36 is the request that brings back the registration result (IsRegistSuccess).
            processor.startRequest(36);
            break;
        default:
            break;
        }
    }
}
