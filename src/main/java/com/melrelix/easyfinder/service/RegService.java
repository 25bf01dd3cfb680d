/*
 * Maps each of the two registration commands to REQUEST_REGISTER with its own client scene, then
 * stops itself for that start id. Nothing is kept between starts, so each intent is handled on its
 * own.
 */
package com.melrelix.easyfinder.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.melrelix.easyfinder.payment.net.PaymentClient;

/**
 * Registers the free user with the server in the background: command 11 (first start, client
 * scene 31) and 14 (cover install, scene 33) each send request 19 from a worker thread of its own.
 */
public class RegService extends Service {

	static final String EXTRA_COMMAND = "command";

	static final int CMD_REGISTER_NEW = 11;
	static final int CMD_REGISTER_COVER_INSTALL = 14;

	public static Intent createCommandIntent(Context context, int command) {
		Intent intent = new Intent(context, RegService.class);
		intent.putExtra(EXTRA_COMMAND, command);
		return intent;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or a missing extra gives -1, which does nothing except stop the service.
		int command = intent == null ? -1 : intent.getIntExtra(EXTRA_COMMAND, -1);
		switch (command) {
		case CMD_REGISTER_NEW:
			PaymentClient.startBackground(this, PaymentClient.REQUEST_REGISTER, 31);
			break;
		case CMD_REGISTER_COVER_INSTALL:
			PaymentClient.startBackground(this, PaymentClient.REQUEST_REGISTER, 33);
			break;
		default:
			break;
		}
		// the request runs on its own thread, which needs nothing of this service
		stopSelf(startId);
		// A killed service is not restarted, because each command has already been handed off.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
