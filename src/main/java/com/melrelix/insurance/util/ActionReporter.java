/*
 * Cancels notifications either by id or all at once.
 */
package com.melrelix.insurance.util;

import android.app.NotificationManager;
import android.content.Context;

import com.melrelix.easyfinder.common.NotificationHelper;

/**
 * Clears the module's notifications once the user has acted on them.
 */
public class ActionReporter {
	public static void report(Context context, int id) {
		// Cancels only the notification with this id.
		NotificationHelper.cancelNotification(context, id);
	}

	public static void report(Context context) {
		// cancelAll clears every notification this app has posted, not only the module's. A
		// missing service skips it.
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm != null)
			nm.cancelAll();
	}
}
