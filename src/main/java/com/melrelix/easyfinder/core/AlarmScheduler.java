package com.melrelix.easyfinder.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.melrelix.easyfinder.service.MainService;

/**
 * Fires a MainService command at a given time through AlarmManager; the request code tells the
 * scheduled commands apart (a new schedule with the same code replaces the old one).
 */
public class AlarmScheduler {

    public static void schedule(Context context, int requestCode, int command, long atMillis) {
        PendingIntent operation = PendingIntent.getService(context, requestCode,
                MainService.createCommandIntent(context, command),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, atMillis, operation);
    }
}
