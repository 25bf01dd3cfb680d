package com.melrelix.easyfinder.payment.base;

import android.content.Context;

import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * Relays the carrier billing result to the payment session's handler: an order id means paid
 * (the user info is then updated from the server), anything else a failed payment.
 */
public class MMBillingListener {
    public static final int RESULT_OK = 0;

    final BaseActivity activity;
    final PaymentHandler handler;

    public MMBillingListener(BaseActivity activity, PaymentHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void onBillingFinish(int code, String orderId) {
        if (code == RESULT_OK && orderId != null && activity != null) {
            Context context = activity.getApplicationContext();
            ServiceLocator.get(context).paymentSettings.putString(SettingKey.MMOrderId, orderId);
            ServiceLocator.get(context).paymentSettings.putString(SettingKey.MMPaySuccess, "Y");
        }
        if (handler != null) {
            handler.sendEmptyMessage(code == RESULT_OK && orderId != null
                    ? PaymentHandler.MSG_PAY_SUCCESS : PaymentHandler.MSG_PAY_FAILED);
        }
    }
}
