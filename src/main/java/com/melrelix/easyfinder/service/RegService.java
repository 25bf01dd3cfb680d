package com.melrelix.easyfinder.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.payment.net.PaymentProcessor;

/**
 * Registers the free user with the server in the background: command 11 (first start, client
 * scene 31) and 14 (cover install, scene 33) each send request 19 from a worker thread.
 */
public class RegService extends Service {

	static final String EXTRA_COMMAND = "command";

	static final int CMD_REGISTER_NEW = 11;
	static final int CMD_REGISTER_COVER_INSTALL = 14;
	static final int REQUEST_REGISTER = 19;

	private Handler doneHandler;

	public static Intent createCommandIntent(Context context, int command) {
		Intent intent = new Intent(context, RegService.class);
		intent.putExtra(EXTRA_COMMAND, command);
		return intent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		doneHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Logger.info("RegService", "register request done");
				stopSelf();
			}
		};
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int command = intent == null ? -1 : intent.getIntExtra(EXTRA_COMMAND, -1);
		switch (command) {
		case CMD_REGISTER_NEW:
			register(31);
			break;
		case CMD_REGISTER_COVER_INSTALL:
			register(33);
			break;
		default:
			break;
		}
		return START_NOT_STICKY;
	}

	private void register(final int clientScene) {
		final Context context = getApplicationContext();
		new Thread(new Runnable() {
			public void run() {
				// The processor prepares this thread's Looper and loops in it until the reply is
				// handled, so each request gets its own thread.
				PaymentProcessor processor = new PaymentProcessor(context, doneHandler);
				processor.startRequest(REQUEST_REGISTER, true, clientScene);
			}
		}, "RegService").start();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
