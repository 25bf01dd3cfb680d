/*
 * Passes every connectivity broadcast on to MainService.backupOnWifi, which makes all the checks.
 * It holds the service that registered it and keeps no state of its own.
 */
package com.melrelix.easyfinder.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by MainService while it runs: a connectivity change may bring Wi-Fi, on which the
 * service backs the contacts up automatically.
 */
class WifiBackupReceiver extends BroadcastReceiver {

	final MainService service;

	WifiBackupReceiver(MainService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.backupOnWifi();
	}
}
