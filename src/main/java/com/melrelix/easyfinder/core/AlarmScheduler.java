/*
 * Turns a MainService command into a PendingIntent and registers it with the alarm manager, which
 * starts the service at the given wall-clock time.
 */
package com.melrelix.easyfinder.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.melrelix.easyfinder.service.MainService;

/**
 * Has the alarm manager deliver a MainService command at a given wall-clock time; a later call
 * with the same request code replaces the earlier alarm.
 */
public class AlarmScheduler {

    public static void schedule(Context context, int requestCode, int command, long atMillis) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, which is why a new call replaces the old alarm.
        PendingIntent operation = PendingIntent.getService(context, requestCode,
                MainService.createCommandIntent(context, command),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP wakes the device at atMillis, measured in currentTimeMillis time; set may
        // fire late on newer platforms.
        alarms.set(AlarmManager.RTC_WAKEUP, atMillis, operation);
    }
}
