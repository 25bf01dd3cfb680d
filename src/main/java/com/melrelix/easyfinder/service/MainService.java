/*
 * Routes integer commands from start intents to the executors this service builds, and relays the
 * reports those executors make. onStartCommand reads the command extra and handleCommand switches
 * on it. Command 0 starts the SIM monitor, restores a stored lock and begins background server
 * requests. Commands 24 and 25 start and stop SmartFinderTask, and command 28 sends SMS command
 * words to the alarm, alert and lock executors. The controllers get this service as their
 * AlarmEventListener and call report, which sends by SMS or by server post depending on whether
 * the values hold SmsOperation. The Wi-Fi receiver and contact watch set up in onCreate are
 * released in onDestroy.
 */
package com.melrelix.easyfinder.service;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.alarm.AlarmController;
import com.melrelix.easyfinder.alert.AlertController;
import com.melrelix.easyfinder.backup.contact.AutoBackup;
import com.melrelix.easyfinder.backup.contact.FindMyContactsActivity;
import com.melrelix.easyfinder.backup.contact.helper.ContactCountHelper;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.payment.net.PaymentClient;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.events.AlarmEventListener;
import com.melrelix.easyfinder.lock.LockManager;
import com.melrelix.easyfinder.simcard.SimChangeMonitor;
import com.melrelix.easyfinder.simcard.SmsSender;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

/**
 * Receives the app's commands (createCommandIntent) and owns the executors: the alarm and alert
 * controllers, the lock manager, the SIM-change monitor, Smart Finder's run (SmartFinderTask) and
 * the automatic contact backup on Wi-Fi. The reports the controllers make go
 * to the server (smart and remote modes) or by SMS to the security number (SMS mode).
 */
public class MainService extends Service implements AlarmEventListener {

	/**
	 * Key of the int extra that createCommandIntent writes and onStartCommand reads.
	 */
	static final String EXTRA_COMMAND = "command";

	/**
	 * Values handled by handleCommand. Any other value, including the -1 read when the extra is
	 * missing, falls to the default branch.
	 */
	public static final int CMD_START = 0;
	static final int CMD_SCHEDULED = 21;
	public static final int CMD_SMART_FINDER_START = 24;
	public static final int CMD_UNLOCK_OK = 25;
	public static final int CMD_WIPE = 26;
	public static final int CMD_ANTI_LOST = 27;
	/** A command texted from the security number (SmsCommandReceiver). */
	static final int CMD_SMS = 28;
	/** Command 28's command word (its string id) and the text after it. */
	static final String EXTRA_SMS_COMMAND = "SmsCommand";
	static final String EXTRA_SMS_TEXT = "SmsText";

	/** AntiLostCommand value of command 27 that sounds the alarm. */
	public static final int ANTI_LOST_ALARM = 31;
	/** Alarm mode of a test started by the user from the alarm page: shown, not reported. */
	static final int ALARM_MODE_TEST = 4;
	/** Alarm and message mode of a command by SMS: the report goes back by SMS. */
	static final int MODE_SMS = 3;

	/**
	 * These executors are built once in onCreate, before any onStartCommand, so handleCommand uses
	 * them without null checks.
	 */
	AlarmController alarmController;
	AlertController alertController;
	LockManager lockManager;
	/**
	 * Null until the first command 0, and replaced there by a fresh monitor once the old one is no
	 * longer alive.
	 */
	SimChangeMonitor simChangeMonitor;
	SmartFinderTask smartFinderTask;
	/**
	 * Kept so onDestroy can unregister the same instance that startAutoBackupWatch registered.
	 */
	private WifiBackupReceiver wifiReceiver;

	/**
	 * Builds an explicit intent for this service. Passing it to startService delivers it to
	 * onStartCommand.
	 */
	public static Intent createCommandIntent(Context context, int command) {
		Intent intent = new Intent(context, MainService.class);
		intent.putExtra(EXTRA_COMMAND, command);
		return intent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		alarmController = new AlarmController(this, this);
		alertController = new AlertController(this, this);
		lockManager = new LockManager(this);
		smartFinderTask = new SmartFinderTask(this);
		startAutoBackupWatch();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system passes a null intent when it recreates this sticky service with no pending
		// command, and then nothing is run.
		if (intent != null) {
			handleCommand(intent.getIntExtra(EXTRA_COMMAND, -1), intent);
		}
		// START_STICKY asks the system to recreate the service after it has been killed.
		return START_STICKY;
	}

	void handleCommand(int command, Intent intent) {
		Logger.info("ALMainService", "command:" + command);
		switch (command) {
		case CMD_START:
			// isAlive shows SimChangeMonitor is a Thread. A monitor that has finished or was never
			// created is replaced, so repeated start commands don't leave two live monitors.
			if (simChangeMonitor == null || !simChangeMonitor.isAlive()) {
				simChangeMonitor = new SimChangeMonitor(this);
				simChangeMonitor.start();
			}
			// A lock set before the service was last stopped is put back.
			if (ServiceLocator.getInstance(this).settingsStore.getBoolean(LogKeys.is_locked, false)) {
				lockManager.lock();
			}
			// Each request is handed to PaymentClient.startBackground with argument 0, so the
			// command returns without waiting on the server.
			PaymentClient.startBackground(this, PaymentClient.REQUEST_PERIODICAL_CONNECT, 0);
			// Covers Wi-Fi that was already connected before the connectivity receiver saw any
			// change.
			backupOnWifi();
			if (!AccountHelper.isMember(this)) {
				PaymentClient.startBackground(this, PaymentClient.REQUEST_FREE_USER_CHECK, 0);
			}
			break;
		case CMD_SCHEDULED:
			PaymentClient.startBackground(this, PaymentClient.REQUEST_UPDATE_USER_INFO, 0);
			break;
		case CMD_SMART_FINDER_START:
			SmartFinderSettings.setSmartFinderRunning(this, true);
			smartFinderTask.start();
			break;
		case CMD_UNLOCK_OK:
			// The owner is back: the failed-unlock count starts again.
			SmartFinderSettings.setUnlockFailTimes(this, 0);
			SmartFinderSettings.setSmartFinderRunning(this, false);
			smartFinderTask.stop();
			break;
		case CMD_WIPE:
			// The count comes from the sender's UnlockFailTimes extra, defaults to 0 and is only
			// logged.
			wipe(intent.getIntExtra("UnlockFailTimes", 0));
			break;
		case CMD_ANTI_LOST:
			// Any other AntiLostCommand value, or none at all (-1), is ignored.
			if (intent.getIntExtra("AntiLostCommand", -1) == ANTI_LOST_ALARM) {
				alarmController.startAlarm(ALARM_MODE_TEST);
			}
			break;
		case CMD_SMS:
			// A missing command word reads as 0, which matches no case in smsCommand, so nothing
			// runs.
			smsCommand(intent.getIntExtra(EXTRA_SMS_COMMAND, 0), intent.getStringExtra(EXTRA_SMS_TEXT));
			break;
		default:
			// 10 (SIM-change SMS sent), 22 (settings changed or signed in), 23 (message dismissed)
			// and 47 (password changed) are notices with no further work here.
			break;
		}
	}

	private void wipe(int failTimes) {
		Logger.info("ALMainService", "wipe after failed unlocks:" + failTimes);
		DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		try {
			// wipeData needs this app to be an active device admin. Without that it throws
			// SecurityException, which is caught here so the service keeps running.
			dpm.wipeData(0);
		} catch (SecurityException e) {
			// Device admin was removed: the phone can't be wiped.
			Logger.info("ALMainService", "wipe refused:" + e);
		}
	}

	private void smsCommand(int command, String text) {
		// The case labels are the string resource ids that SmsCommandReceiver sends, not the words
		// themselves. An id that matches no case does nothing.
		switch (command) {
		case R.string.sms_command_alarm:
			alarmController.startAlarm(MODE_SMS);
			break;
		case R.string.sms_command_message:
			// The text after the command word is shown as the message, with id -1.
			showMessage(text, MODE_SMS, -1);
			break;
		case R.string.sms_command_lock:
			lockManager.lock();
			break;
		case R.string.sms_command_unlock:
			lockManager.unlock();
			break;
		}
	}

	/** Contacts are watched (BackupKeys.contactChanged) and Wi-Fi awaited while the service runs. */
	private void startAutoBackupWatch() {
		// Uses the application context, the same context stopWatching gets in onDestroy.
		ContactCountHelper.startWatching(getApplicationContext());
		wifiReceiver = new WifiBackupReceiver(this);
		// CONNECTIVITY_ACTION fires on every network change, and backupOnWifi does its own Wi-Fi
		// check.
		registerReceiver(wifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/**
	 * On Wi-Fi, with automatic backup on and the contacts changed since the last backup, runs the
	 * contacts screen's backup; signed out, opens that screen with its can't-back-up tip.
	 */
	void backupOnWifi() {
		// Both flags must be true: automatic backup is on and a contact change is pending. A flag
		// that was never stored counts as false.
		if (!ServiceLocator.getInstance(this).backupSettings.getBoolean(BackupKeys.is_auto_backup_in_wifi, false)
				|| !ServiceLocator.getInstance(this).backupSettings.getBoolean(BackupKeys.contactChanged, false)) {
			return;
		}
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active. Mobile data, or Wi-Fi that
		// is not yet connected, also stops here.
		if (network == null || network.getType() != ConnectivityManager.TYPE_WIFI || !network.isConnected()) {
			return;
		}
		if (!AutoBackup.start(this)) {
			Intent intent = new Intent(this, FindMyContactsActivity.class);
			intent.putExtra("FromService", true);
			// FLAG_ACTIVITY_NEW_TASK is required because a service has no task of its own to start
			// an activity into.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	/** Shows a message from the given source (1 smart, 2 remote, 3 SMS) with its server id. */
	public void showMessage(String message, int mode, int id) {
		// Content and id are set before startAlarm so the alert opens with them.
		alertController.setMessageContent(message);
		alertController.setAlertId(id);
		alertController.startAlarm(mode);
	}

	@Override
	public void report(ContentValues values) {
		// An SMS-mode report carries its text under SmsOperation and goes to the stored security
		// number. It is sent without waiting because report is also called on the main looper by
		// SmartFinderTask.
		if (values.containsKey("SmsOperation")) {
			String number = ServiceLocator.getInstance(this).settingsStore
					.getString(LogKeys.securitynum);
			new SmsSender(this).send(number, values.getAsString("SmsOperation"), false);
		} else {
			// Every other report is posted to the server on a new thread by ReportSender.
			ReportSender.send(values);
		}
	}

	@Override
	public void onDestroy() {
		// The alarm is stopped and the task's queued tracking messages are dropped before the
		// receiver and contact watch are released.
		alarmController.stopAlarm();
		smartFinderTask.stop();
		unregisterReceiver(wifiReceiver);
		ContactCountHelper.stopWatching(getApplicationContext());
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes bind requests fail, so the service is used only through
		// startService.
		return null;
	}
}
