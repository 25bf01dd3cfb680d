/*
 * Schedules the statistics tasks as alarms that start InsuranceService with command 2 and the task
 * number as the ARGUMENT extra. handle is the entry point the service calls back, and it turns a
 * known task into event B001. collect sets up the daily repeat, report a single run about a second
 * out, and cancel removes a task's alarm. There is one instance per process until release drops
 * it.
 */
package com.melrelix.insurance.stats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melrelix.insurance.services.InsuranceService;
import com.melrelix.insurance.util.InsuranceEventTracker;
import com.melrelix.insurance.util.IntentExtras;
import com.melrelix.insurance.util.Logger;

/**
 * Install and usage statistics. Task 1 reports the install once a day, task 2 the hotline use;
 * the tasks run as InsuranceService command 2 from alarms.
 */
public class InstallStatsCollector {
	public static final int TASK_DAILY = 1;
	public static final int TASK_HOTLINE = 2;
	private static InstallStatsCollector instance;
	private final Context context;

	private InstallStatsCollector(Context context) {
		// Keeps the application context, so the singleton never holds on to an activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * Only the first caller's context is used, and later contexts are ignored.
	 */
	public static synchronized InstallStatsCollector getInstance(Context context) {
		if (instance == null)
			instance = new InstallStatsCollector(context);
		return instance;
	}

	/** Schedules the daily task. */
	public void collect() {
		// The first run comes one day from now, then one every day.
		schedule(TASK_DAILY, AlarmManager.INTERVAL_DAY);
	}

	/** Asks for a task to run soon. */
	public void report(int task) {
		// Interval 0 selects a one-shot alarm about one second from now.
		schedule(task, 0);
	}

	private PendingIntent pending(int task) {
		Intent intent = InsuranceService.createIntent(context, 2);
		intent.putExtra(IntentExtras.ARGUMENT, task);
		// Using the task as request code gives each task its own PendingIntent.
		// FLAG_UPDATE_CURRENT refreshes the extra of an existing one.
		return PendingIntent.getService(context, task, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	private void schedule(int task, long interval) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// With interval 0 the alarm fires at now + 1000 ms. With INTERVAL_DAY it fires at now +
		// 86,400,000 ms and repeats at that spacing. RTC alarms do not wake the device.
		long at = System.currentTimeMillis() + (interval == 0 ? 1000 : interval);
		if (interval == 0)
			am.set(AlarmManager.RTC, at, pending(task));
		else
			am.setRepeating(AlarmManager.RTC, at, interval, pending(task));
	}

	public void cancel(int task) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The cancel matches because pending builds the same intent and request code that schedule
		// used.
		am.cancel(pending(task));
	}

	public void release() {
		// Only drops the singleton. Alarms already set keep firing, and the next getInstance
		// builds a new instance.
		instance = null;
	}

	/** Runs a task: sends its event, with the task as sub id. */
	public void handle(int task) {
		Logger.d("InstallStats", "task " + task);
		// Other task numbers are only logged.
		if (task == TASK_DAILY || task == TASK_HOTLINE)
			InsuranceEventTracker.trackEvent(context, InsuranceEventTracker.eventCodeB001, String.valueOf(task));
	}
}
