/*
 * Splits text with SmsManager on the default SMS subscription and sends it as one part or several.
 * When waiting, a latch counts one sent-status broadcast per part. These are received on a private
 * HandlerThread, and any result that is not OK clears allSent. finish runs after every send to
 * release the receiver and thread, so an instance handles one send at a time.
 */
package com.melrelix.easyfinder.simcard;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.SmsManager;

import com.melrelix.easyfinder.core.Logger;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends a text message. Waiting, it blocks until the system reports every part sent (or a time
 * limit passes) and returns whether all parts went out; without waiting it returns once the
 * message is handed to the system. Must not wait on the main thread.
 */
public class SmsSender {

	static final String ACTION_SENT = "com.melrelix.easyfinder.action.SMS_SENT";
	/**
	 * One minute, 60 × 1000 = 60000 ms, for all parts to report their status.
	 */
	static final long WAIT_MILLIS = 60 * 1000L;

	private final Context context;
	private HandlerThread receiverThread;
	private BroadcastReceiver receiver;
	/**
	 * Created for each waiting send with one count per part, and counted down by the receiver.
	 */
	private CountDownLatch pending;
	/**
	 * Volatile because the receiver thread writes it and the sending thread reads it after await.
	 */
	private volatile boolean allSent;

	public SmsSender(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Sends and waits for the sent status. */
	public boolean send(String number, String text) {
		return send(number, text, true);
	}

	public boolean send(String number, String text, boolean wait) {
		try {
			SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(
					SmsManager.getDefaultSmsSubscriptionId());
			ArrayList<String> parts = smsManager.divideMessage(text);
			if (!wait) {
				// No sent intents are passed, so no status comes back, and the result is true once
				// the message is handed over.
				sendParts(smsManager, number, parts, null);
				return true;
			}
			// The latch and flag exist before the receiver is registered and the parts are sent,
			// so no status can arrive before them.
			pending = new CountDownLatch(parts.size());
			allSent = true;
			register();
			ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>();
			for (int i = 0; i < parts.size(); i++) {
				Intent sent = new Intent(ACTION_SENT).setPackage(context.getPackageName());
				// The part index is the request code, so each part gets its own PendingIntent
				// rather than one shared by all.
				sentIntents.add(PendingIntent.getBroadcast(context, i, sent, 0));
			}
			sendParts(smsManager, number, parts, sentIntents);
			// A timeout leaves done false. Otherwise the result also needs every status to be OK:
			// three parts with one failure still reach zero, but allSent is false.
			boolean done = pending.await(WAIT_MILLIS, TimeUnit.MILLISECONDS);
			return done && allSent;
		} catch (Exception e) {
			// Any exception, including an interrupted await, is logged and gives false.
			Logger.info("SmsSender", "send failed:" + e);
			return false;
		} finally {
			// Runs on every path. On the no-wait path nothing was registered, so finish does
			// nothing.
			finish();
		}
	}

	private void sendParts(SmsManager smsManager, String number, ArrayList<String> parts,
			ArrayList<PendingIntent> sentIntents) {
		// A single part uses sendTextMessage with the first sent intent. More parts need the
		// multipart call with the whole list.
		if (parts.size() == 1) {
			smsManager.sendTextMessage(number, null, parts.get(0),
					sentIntents == null ? null : sentIntents.get(0), null);
		} else {
			smsManager.sendMultipartTextMessage(number, null, parts, sentIntents, null);
		}
	}

	private void register() {
		receiverThread = new HandlerThread("SmsSender");
		receiverThread.start();
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				// A result other than RESULT_OK marks the whole send as failed. The latch is still
				// counted down so await doesn't run to the timeout.
				if (getResultCode() != Activity.RESULT_OK) {
					allSent = false;
				}
				pending.countDown();
			}
		};
		// The Handler on receiverThread's looper makes onReceive run there, not on the main
		// thread, which may be the thread blocked in await.
		context.registerReceiver(receiver, new IntentFilter(ACTION_SENT), null,
				new Handler(receiverThread.getLooper()));
	}

	/** Unregisters the sent-status receiver; safe to call more than once. */
	public void finish() {
		if (receiver != null) {
			try {
				// If unregistering throws, the error is ignored and the field is still cleared.
				context.unregisterReceiver(receiver);
			} catch (Exception e) {
			}
			receiver = null;
		}
		if (receiverThread != null) {
			// quit stops the looper, which ends the thread.
			receiverThread.quit();
			receiverThread = null;
		}
	}
}
