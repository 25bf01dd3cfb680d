package com.melrelix.easyfinder.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends a text message, split into parts when long. With wait set the call blocks (never call it
 * so on the main thread) until the radio reports every part sent, or 60 seconds pass, and tells
 * whether all parts went out; without it the message is handed to the radio and true returned.
 */
public class SmsUtils {

    static final String ACTION_SENT = "com.melrelix.easyfinder.SMS_SENT";

    public static boolean sendSms(Context context, String message, boolean wait, String number) {
        if (number == null || number.length() == 0 || message == null) {
            return false;
        }
        SmsManager sms = SmsManager.getDefault();
        ArrayList<String> parts = sms.divideMessage(message);
        if (!wait) {
            try {
                sms.sendMultipartTextMessage(number, null, parts, null, null);
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }
        final CountDownLatch pending = new CountDownLatch(parts.size());
        final boolean[] ok = { true };
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (getResultCode() != Activity.RESULT_OK) {
                    ok[0] = false;
                }
                pending.countDown();
            }
        };
        HandlerThread thread = new HandlerThread("SmsUtils");
        thread.start();
        Context app = context.getApplicationContext();
        app.registerReceiver(receiver, new IntentFilter(ACTION_SENT), null, new Handler(thread.getLooper()));
        try {
            ArrayList<PendingIntent> sent = new ArrayList<PendingIntent>();
            for (int i = 0; i < parts.size(); i++) {
                sent.add(PendingIntent.getBroadcast(app, i, new Intent(ACTION_SENT).setPackage(app.getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE));
            }
            sms.sendMultipartTextMessage(number, null, parts, sent, null);
            return pending.await(60, TimeUnit.SECONDS) && ok[0];
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (RuntimeException e) {
            return false;
        } finally {
            app.unregisterReceiver(receiver);
            thread.quit();
        }
    }
}
