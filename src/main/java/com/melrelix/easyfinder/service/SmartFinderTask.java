/*
 * Runs Smart Finder's actions on the main looper as a Handler. start asks LocationHelper for a
 * fix, with this handler as the target, and may start the contact backup. The fix arrives as a
 * MSG_LOCATION message and is reported through MainService.report. With tracking on, a MSG_TRACK
 * is then queued that requests the next fix. The running flag, set by start and cleared by stop,
 * gates every message, and stop also drops queued messages, so no report follows an unlock.
 */
package com.melrelix.easyfinder.service;

import android.content.ContentValues;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melrelix.easyfinder.backup.contact.AutoBackup;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.location.LocationHelper;
import com.melrelix.easyfinder.lock.SnapshotController;
import com.melrelix.easyfinder.log.AnalyticsLogger;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What Smart Finder does once failed unlocks start it (command 24), as the switches of the Smart
 * Finder screen say: locate takes one location fix, reports it with the report e-mail and the
 * snapshots of this trigger, and logs the position; tracking reports a fix again every
 * TRACKING_INTERVAL_MILLIS until the owner unlocks (command 25, stop); backup runs the contact
 * backup (signed in only).
 */
class SmartFinderTask extends Handler {

	/**
	 * Ten minutes: 10 × 60 × 1000 = 600000 ms between a report and the next location request.
	 */
	static final long TRACKING_INTERVAL_MILLIS = 10 * 60 * 1000L;
	/**
	 * Must differ from LocationHelper.MSG_LOCATION, because both message types arrive at
	 * handleMessage and are told apart by what.
	 */
	private static final int MSG_TRACK = 1;

	private final MainService service;
	private boolean running;

	SmartFinderTask(MainService service) {
		// Bound to the main looper, so messages are handled on the main thread whatever thread
		// builds the task.
		super(Looper.getMainLooper());
		this.service = service;
	}

	void start() {
		running = true;
		// Tracking alone also needs this first fix, because later fixes are requested only after a
		// report.
		if (SmartFinderSettings.getLocateSwitch(service) || SmartFinderSettings.getTrackingSwitch(service)) {
			LocationHelper.requestLocation(service, this);
		}
		if (SmartFinderSettings.getBackupSwitch(service)) {
			AutoBackup.start(service);
		}
	}

	void stop() {
		running = false;
		// Passing null removes every queued message and callback, including a pending MSG_TRACK.
		removeCallbacksAndMessages(null);
	}

	@Override
	public void handleMessage(Message msg) {
		// A fix that arrives after the owner unlocked is not reported.
		if (!running) {
			return;
		}
		if (msg.what == MSG_TRACK) {
			LocationHelper.requestLocation(service, this);
		} else if (msg.what == LocationHelper.MSG_LOCATION) {
			report(LocationHelper.getLastLocation(service));
			if (SmartFinderSettings.getTrackingSwitch(service)) {
				// The switch is read again on every fix, so turning tracking off ends the cycle
				// after the current report.
				sendEmptyMessageDelayed(MSG_TRACK, TRACKING_INTERVAL_MILLIS);
			}
		}
	}

	private void report(Location location) {
		String longitude = String.valueOf(location.getLongitude());
		String latitude = String.valueOf(location.getLatitude());
		ContentValues values = new ContentValues();
		values.put("Cause", "smart");
		values.put("Cmd", "locate");
		values.put("Email", AccountHelper.getEmail(service));
		values.put("Longitude", longitude);
		values.put("Latitude", latitude);
		// Stored as a long count of milliseconds, which ReportSender sends as digits.
		values.put("time", System.currentTimeMillis());
		// Each snapshot is read, encoded by DeviceUtils.encodeBytes and stored as Photo1, Photo2
		// and so on, in list order. A file that fails to read is skipped, so its number is
		// missing: if the second fails, Photo1 and Photo3 are sent.
		List<String> photos = SnapshotController.getInstance(service).getPhotos();
		for (int i = 0; i < photos.size(); i++) {
			try {
				byte[] photo = DeviceUtils.readFile(photos.get(i));
				values.put("Photo" + (i + 1), new String(DeviceUtils.encodeBytes(photo, photo.length), "US-ASCII"));
			} catch (IOException e) {
				Logger.info("ALMainService", "photo not sent:" + e);
			}
		}
		service.report(values);

		// The same position also goes to the analytics log, after the report has been handed off.
		Map<String, String> position = new HashMap<String, String>();
		position.put("Longitude", longitude);
		position.put("Latitude", latitude);
		AnalyticsLogger.logEvent(service, "AutoAntiLostLocation", position);
	}
}
