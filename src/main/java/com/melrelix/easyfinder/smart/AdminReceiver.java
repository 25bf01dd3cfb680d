/*
 * Turns device-admin lock-screen callbacks into commands for MainService. Each failed unlock
 * raises a stored counter. Once the counter reaches the configured trigger count, photo capture
 * and the smart finder start. Members with the wipe switch on also send a wipe command from the
 * seventh failure on. Disabling the admin turns the smart finder switch off and shows
 * InvalidDialog.
 */
package com.melrelix.easyfinder.smart;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.lock.SnapshotController;
import com.melrelix.easyfinder.log.AnalyticsLogger;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.setting.InvalidDialog;

import java.util.HashMap;
import java.util.Map;

public class AdminReceiver extends DeviceAdminReceiver {

	@Override
	public void onDisabled(Context context, Intent intent) {
		super.onDisabled(context, intent);
		// This runs only when the feature was on. Without the admin the unlock callbacks below
		// stop arriving, so the switch is cleared and the user is told through InvalidDialog.
		// NEW_TASK is required because a receiver context has no activity task.
		if (SmartFinderSettings.getSmartFinderSwitch(context)) {
			SmartFinderSettings.setSmartFinderSwitch(context.getApplicationContext(), false);

			Intent i = new Intent(context, InvalidDialog.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			i.putExtra("type", 1);
			context.startActivity(i);
		}
	}

	@Override
	public void onPasswordChanged(Context context, Intent intent) {
		super.onPasswordChanged(context, intent);
		context.startService(MainService.createCommandIntent(context.getApplicationContext(), 47));
	}

	@Override
	public void onPasswordFailed(Context context, Intent intent) {
		super.onPasswordFailed(context, intent);
		Logger.log("ALMainService", "onPasswordFailed");
		Context appContext = context.getApplicationContext();
		if (SmartFinderSettings.getSmartFinderSwitch(appContext)) {
			// The counter is raised here and never reset in this class. Example: with trigger
			// times 3, the third failure gives current 3 and triggers. The fourth and later
			// failures trigger again because the test is >=.
			int current = SmartFinderSettings.getUnlockFailTimes(appContext) + 1;
			SmartFinderSettings.setUnlockFailTimes(appContext, current);
			if (current >= SmartFinderSettings.getTriggerTimes(appContext)) {
				if (SmartFinderSettings.getSnapshootSwitch(context)) {
					EventLog.logWithTime("2202", "0");
					EventTracker.logEvent(context, "2202", "0");

					SnapshotController ctrl = SnapshotController.getInstance(appContext);
					// A capture that is already running is restarted rather than started a second
					// time. setTimes(10) runs after either branch.
					if (ctrl.isRunning()) {
						ctrl.restart();
					} else {
						ctrl.start(null);
					}
					ctrl.setTimes(10);
				}
				if (!SmartFinderSettings.isSmartFinderRunning(appContext)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("TriggeredStartTime", "" + System.currentTimeMillis());
					AnalyticsLogger.logEvent(appContext.getApplicationContext(), "AutoAntiLostStart", map);
					context.startService(MainService.createCommandIntent(context.getApplicationContext(), MainService.CMD_SMART_FINDER_START));
				}

			}

			if (AccountHelper.isMember(context)) {
				// This check is independent of the trigger count. A member's seventh and every
				// later failure sends CMD_WIPE with the count attached, if the wipe switch is on.
				if (current >= 7) {
					if (SmartFinderSettings.getWipeSwitch(context)) {
						Intent wipeIntent = MainService.createCommandIntent(context
								.getApplicationContext(), MainService.CMD_WIPE);
						wipeIntent.putExtra("UnlockFailTimes", current);
						context.startService(wipeIntent);
					}

				}
			}
		}

	}

	@Override
	public void onPasswordSucceeded(Context context, Intent intent) {
		super.onPasswordSucceeded(context, intent);
		Logger.log("ALMainService", "onPasswordSucceeded");
		context.startService(MainService.createCommandIntent(context.getApplicationContext(), MainService.CMD_UNLOCK_OK));
	}
}
