/*
 * In this stub nothing is billed. Every message except a 1004 carrying a Runnable makes the
 * running ChargeController's handler get UNPAID; with any other processor, nothing answers.
 */
package com.melrelix.insurance.payment;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.charge.flow.ChargeController;

/**
 * Stand-in for the carrier billing services behind the payment screens: its handler answers
 * every request as not paid (-300) to the running purchase. A "destroy" start stops it.
 */
public class PaymentService extends Service {
	/** The intent the running payment service was bound with. */
	public static Intent serviceIntent = null;

	private final Handler handler = new UnpaidHandler();

	@Override
	public IBinder onBind(Intent intent) {
		serviceIntent = new Intent(intent);
		return new PaymentBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getBooleanExtra("destroy", false)) {
			serviceIntent = null;
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	public class PaymentBinder extends Binder {
		public Handler getHandler() {
			return handler;
		}
	}

	static final class UnpaidHandler extends Handler {
		UnpaidHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			// 1004: the progress screen waits for the send; it closes with its status
			if (msg.what == 1004 && msg.obj instanceof Runnable) {
				((Runnable) msg.obj).run();
				return;
			}
			if (TaskDispatcher.getProcessor() instanceof ChargeController) {
				PaymentHandler h = ((ChargeController) TaskDispatcher.getProcessor()).getHandler();
				h.sendEmptyMessage(PaymentHandler.UNPAID);
			}
		}
	}
}
