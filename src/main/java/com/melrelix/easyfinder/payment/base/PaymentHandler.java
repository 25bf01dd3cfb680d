package com.melrelix.easyfinder.payment.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of a payment session, on the Looper of the thread that builds it. The billing parts
 * (in-app observer, carrier billing listener, charge handler, timeout thread) report to it with
 * the codes below.
 */
public class PaymentHandler extends Handler {
    /** The purchase information is being fetched: show the wait dialog. */
    public static final int MSG_PURCHASE_INFO = 209;
    /** The wait dialog timed out. */
    public static final int MSG_TIMEOUT = 210;
    /** A purchase or charge reported success: update the user info. */
    public static final int MSG_PAY_SUCCESS = 211;
    /** A purchase or charge was refused, cancelled or failed. */
    public static final int MSG_PAY_FAILED = 212;
    /** A charge was sent (SMS or web): go on with the next step. */
    public static final int MSG_CHARGE_SENT = 213;
    /** The registration SMS was sent: report it to the server. */
    public static final int MSG_SMS_REGISTER_SENT = 214;

    public PaymentHandler() {
        super(Looper.myLooper());
    }
}
