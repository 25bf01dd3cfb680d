/*
 * Picks a charge channel from operationType, either an SMS send or a browser page, and turns every
 * failure into a false result instead of an exception. When the charge starts, MSG_CHARGE_SENT
 * goes to the handler; a PaymentMsgHandler turns that into the reply's yes step. When the charge
 * fails, no message is posted and the caller decides what happens next.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.payment.base.PaymentHandler;

/**
 * Starts the charge a reply names: SMS types 11/21/31/41 send the content to the number (Count
 * times, the reconfirm number when reconfirming); web types 12/22/32/42/61-63 open the URL, type 81
 * the payment URL and types 82/51 the payment centre in the browser. The server learns the outcome
 * on the next request. Returns false when the charge could not start.
 */
class ChargeHandler {

    final Context context;
    final PaymentHandler handler;
    final AppValues values;

    ChargeHandler(Context context, PaymentHandler handler, AppValues values) {
        this.context = context;
        this.handler = handler;
        this.values = values;
    }

    boolean execute(boolean reconfirm) {
        int type = values.operationType;
        boolean started;
        // Example: type 21 with count 0 and reconfirm false sends content once to number. With
        // reconfirm true, the same content goes to reconfirmNumber instead.
        if (type == 11 || type == 21 || type == 31 || type == 41) {
            started = sendSms(reconfirm ? values.reconfirmNumber : values.number, values.content, Math.max(values.count, 1));
        } else if (type == 12 || type == 22 || type == 32 || type == 42 || type == 61 || type == 62 || type == 63) {
            started = open(values.url);
        } else if (type == 81) {
            started = open(values.paymentUrl);
        } else if (type == 82 || type == 51) {
            started = open(values.paymentCentreUrl);
        } else {
            started = false;
        }
        // A null handler still lets the charge start; only the follow-up message is skipped.
        if (started && handler != null) {
            handler.sendEmptyMessage(PaymentHandler.MSG_CHARGE_SENT);
        }
        return started;
    }

    private boolean sendSms(String number, String content, int count) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            SmsManager sms = SmsManager.getDefault();
            // Messages go out one at a time. If a later send throws, the earlier ones have already
            // been sent, yet the method still returns false.
            for (int i = 0; i < count; i++) {
                sms.sendTextMessage(number, null, content, null, null);
            }
            return true;
        } catch (Exception e) {
            Logger.error("Payment", "charge sms: " + e);
            return false;
        }
    }

    private boolean open(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error("Payment", "charge page: " + e);
            return false;
        }
    }
}
