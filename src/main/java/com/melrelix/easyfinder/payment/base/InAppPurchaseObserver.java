package com.melrelix.easyfinder.payment.base;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;

import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * Observer of the payment session's in-app purchase: opens the market checkout on the activity
 * and reports a purchase (success) or a refusal, cancel or refund (failure) to the session handler.
 */
public class InAppPurchaseObserver extends PurchaseObserver {

    final BaseActivity activity;
    final PaymentHandler handler;

    public InAppPurchaseObserver(BaseActivity activity, PaymentHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onPurchaseIntent(PendingIntent pendingIntent, Intent intent) {
        if (activity == null || pendingIntent == null) {
            return;
        }
        try {
            activity.startIntentSender(pendingIntent.getIntentSender(), intent, 0, 0, 0);
        } catch (Exception e) {
            Logger.error("Payment", "start checkout: " + e);
        }
    }

    @Override
    public void onResponse(PurchaseRequest request, ResponseCode responseCode) {
        Logger.info("Payment", "purchase request response: " + responseCode);
        if (responseCode != ResponseCode.RESULT_OK) {
            send(PaymentHandler.MSG_PAY_FAILED);
        }
    }

    @Override
    public void onPurchaseStateChange(PurchaseState purchaseState) {
        send(purchaseState == PurchaseState.PURCHASED
                ? PaymentHandler.MSG_PAY_SUCCESS : PaymentHandler.MSG_PAY_FAILED);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    private void send(int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
