/*
 * In this stub pay never bills. It stores MMPaySuccess N and MMFailedReason 1, then calls
 * onBillingFinish(RESULT_NOT_AVAILABLE, null) before returning, so MMOrderId is never set.
 */
package com.melrelix.easyfinder.payment.base;

import android.content.Context;

import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * Stand-in for the carrier (MM) billing SDK wrapper: the SDK can't be had, so every pay request
 * answers unpaid (billing not available) and no order is ever confirmed here.
 */
public class PaymentSdk {
    /** Result code of a payment the SDK could not make. */
    public static final int RESULT_NOT_AVAILABLE = 1;

    private static PaymentSdk instance;
    private final Context mContext;

    private PaymentSdk(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PaymentSdk getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentSdk(context);
        }
        return instance;
    }

    /**
     * Asks the carrier to bill payCode. The stand-in has no carrier: it records the failure and
     * tells the listener at once.
     */
    public void pay(String payCode, MMBillingListener listener, BaseActivity activity) {
        SettingsStore settings = ServiceLocator.get(mContext).paymentSettings;
        settings.putString(SettingKey.MMPaySuccess, "N");
        settings.putString(SettingKey.MMFailedReason, String.valueOf(RESULT_NOT_AVAILABLE));
        listener.onBillingFinish(RESULT_NOT_AVAILABLE, null);
    }

    /**
     * Forgets the carrier order state of the last payment.
     */
    public static void resetPayState(Context context) {
        SettingsStore settings = ServiceLocator.get(context).paymentSettings;
        settings.putString(SettingKey.MMOrderId, "");
        settings.putString(SettingKey.MMPaySuccess, "");
        settings.putString(SettingKey.MMFailedReason, "");
    }
}
