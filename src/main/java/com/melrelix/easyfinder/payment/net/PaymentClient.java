/*
 * Keeps at most one foreground and one background PaymentProcessor in static slots, and starts,
 * continues and cancels their sessions. A foreground start first destroys the data of any running
 * foreground session and then replaces it. A background start spawns a named thread whose
 * processor takes the background slot. Steps after a reply go through nextStep, where a positive
 * command starts the next request and anything else ends the session. DestroyHandler clears the
 * matching slot on the main thread once a processor reports that it has ended.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrelix.easyfinder.payment.base.PaymentSdk;
import com.melrelix.easyfinder.ui.BaseActivity;

/**
 * Entry to the app server's payment exchange. Foreground sessions (subscribe, pay) run on the
 * main thread with the activity's dialogs; background ones (registration, periodical connect,
 * free-user check, user-info update) each run on a worker thread of their own. A session's
 * processor is forgotten when it sends its destroy message.
 */
public class PaymentClient {

    /** Request ids of the app server exchange. */
    public static final int REQUEST_SUBSCRIBE = 9;
    public static final int REQUEST_UPDATE_USER_INFO = 15;
    public static final int REQUEST_PERIODICAL_CONNECT = 16;
    public static final int REQUEST_FREE_USER_CHECK = 17;
    public static final int REQUEST_REGISTER = 19;

    /**
     * Set by start and startBackground, and cleared by cancel and DestroyHandler.
     */
    static PaymentProcessor foreground;
    static PaymentProcessor background;

    /**
     * Subscribe request (9) for the given client scene, with progress on the activity.
     */
    public static void startSubscribe(BaseActivity activity, Context context, int clientScene) {
        start(activity, REQUEST_SUBSCRIBE, clientScene);
    }

    /**
     * Pay for a feature (pay type 2 tracking, 3 wipe): the subscribe request with the pay type as
     * client scene.
     */
    public static void startPayment(BaseActivity activity, Context context, int payType) {
        start(activity, REQUEST_SUBSCRIBE, payType);
    }

    /**
     * Stops the payment sessions in flight (foreground and background) and forgets the carrier
     * order state; with an activity, its dialogs close.
     */
    public static void cancel(BaseActivity activity, Context context) {
        // Both slots are read and emptied first, so continueRequest finds no foreground session
        // while the old processors are being torn down.
        PaymentProcessor fg = foreground;
        PaymentProcessor bg = background;
        foreground = null;
        background = null;
        if (fg != null) {
            fg.destroyData();
        }
        if (bg != null) {
            bg.destroyData();
        }
        if (activity != null) {
            activity.dismissProgressDialog();
            activity.dismissProgressWindow();
        }
        // Runs even when no session was in flight.
        PaymentSdk.resetPayState(context);
    }

    /**
     * Runs a background request on a worker thread of its own (the processor prepares its Looper
     * and loops until the session ends).
     */
    public static void startBackground(final Context context, final int cmd, final int clientScene) {
        // The worker keeps the application context, so the background processor holds no activity.
        final Context app = context.getApplicationContext();
        new Thread("payment-" + cmd) {
            @Override
            public void run() {
                PaymentProcessor processor = new PaymentProcessor(app, new DestroyHandler());
                // A second background start overwrites this slot. After that, the earlier
                // processor is no longer reachable from cancel.
                background = processor;
                processor.startRequest(cmd, true, clientScene);
            }
        }.start();
    }

    /**
     * Goes on with the session after a charge was chosen (MultiChargesActivity): request cmd, or
     * the end of the session when cmd is 0.
     */
    public static void continueRequest(int cmd, int clientScene) {
        PaymentProcessor processor = foreground;
        if (processor == null) {
            return;
        }
        // Example: cmd 15 starts the user-info update on the same processor, while a cmd of 0 or
        // below destroys it and sends its destroy message.
        if (cmd > 0) {
            processor.startRequest(cmd, false, clientScene);
        } else {
            nextStep(processor, 0);
        }
    }

    /**
     * Shared by the prompt listeners, PaymentMsgHandler and continueRequest; 0 or a negative cmd
     * means the end of the session.
     */
    static void nextStep(PaymentProcessor processor, int cmd) {
        if (cmd > 0) {
            processor.startRequest(cmd);
        } else {
            processor.destroyData();
            processor.sendDestroyMessage();
        }
    }

    private static void start(BaseActivity activity, int cmd, int clientScene) {
        // Only one foreground session runs at a time: a running one has its data destroyed before
        // the new processor takes the slot.
        if (foreground != null) {
            foreground.destroyData();
        }
        PaymentProcessor processor = new PaymentProcessor(activity, new DestroyHandler());
        foreground = processor;
        processor.startRequest(cmd, false, clientScene);
    }

    /**
     * Forgets the ended session (arg1 1 background, 0 foreground).
     */
    static class DestroyHandler extends Handler {
        /**
         * Bound to the main Looper, so clears reported by processors on worker threads also run on
         * the main thread.
         */
        DestroyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Any arg1 other than 1 is read as foreground.
            if (msg.arg1 == 1) {
                background = null;
            } else {
                foreground = null;
            }
        }
    }
}
