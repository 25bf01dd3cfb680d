/*
 * Raises the alarm. startAlarm records the mode, shows the current message through the shared
 * AlertOverlay and saves the message and mode to the settings store. If no sound is playing yet,
 * it plays the bundled alarm sound at full media volume and reports the trigger to the listener.
 * setMessageContent and setAlertId only store values that the next startAlarm reads, so they take
 * effect only when called before it; otherwise the defaults "" and -1 are used.
 */
package com.melrelix.easyfinder.alert;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.events.AlarmEventListener;

public class AlertController {

	private Context context;
	// 0: none, 1: smart, 2: remote, 3: sms
	private int mode = 0;
	private AlarmEventListener callback = null;
	private int alertId = -1;
	private String messageContent = "";
	private MediaPlayer mediaPlayer = null;

	public AlertController(Context context, AlarmEventListener callback) {
		this.context = context;
		this.callback = callback;
	}

	/**
	 * Modes 1 and 2 send the same keys, differing only in Cause, and then reset alertId to -1, so
	 * a later report carries -1 unless setAlertId is called again. Mode 3 sends acknowledgement
	 * text instead. Mode 0, any other value, or a null callback sends nothing.
	 */
	private void sendReport() {
		if (callback != null) {
			ContentValues values = new ContentValues();
			if (this.mode == 2) {
				values.put("Cause", "remote");
				values.put("Command", 84);
				values.put("Cmd", "show");
				values.put("id", this.alertId);
				values.put("time", System.currentTimeMillis());
				callback.report(values);
				setAlertId(-1);
			} else if (this.mode == 1) {
				values.put("Cause", "smart");
				values.put("Command", 84);
				values.put("Cmd", "show");
				values.put("id", this.alertId);
				values.put("time", System.currentTimeMillis());
				callback.report(values);
				setAlertId(-1);
			} else if (this.mode == 3) {
				values.put("SmsOperation",
						context.getString(R.string.smartfinder_title) + "\n"
								+ context.getString(R.string.sms_send_ack));
				callback.report(values);
				// This flag makes the overlay's dismissal send a stop acknowledgement SMS instead
				// of starting the service command.
				AlertOverlay.getInstance(context).pendingSms = true;
			}
		}
	}

	public void startAlarm(int mode) {
		this.mode = mode;

		// The overlay is shown or updated on every call, even when the sound below is already
		// playing.
		AlertOverlay.getInstance(context).showMessage(messageContent);

		ServiceLocator.getInstance(context).settingsStore.putString(
				LogKeys.showMessageContent, messageContent);
		ServiceLocator.getInstance(context).settingsStore
				.putInt(LogKeys.showOperateType, mode);

		// The player is created once and reused by later calls.
		if (mediaPlayer == null)
			mediaPlayer = new MediaPlayer();

		// While the sound is already playing, both the restart and sendReport are skipped, so
		// repeat calls only refresh the message and the stored values.
		if (mediaPlayer.isLooping() == false
				&& mediaPlayer.isPlaying() == false) {
			try {
				AudioManager am = (AudioManager) context.getSystemService(
						Context.AUDIO_SERVICE);
				// Flags 0 sets the media stream to its maximum without showing any volume UI.
				am.setStreamVolume(AudioManager.STREAM_MUSIC,
						am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
				Uri uri = Uri.parse("android.resource://"
						+ context.getResources().getResourcePackageName(
								R.raw.alarm) + "/" + R.raw.alarm);
				// reset returns a player reused from an earlier alarm to the idle state, which
				// setDataSource requires.
				mediaPlayer.reset();
				mediaPlayer.setDataSource(context.getApplicationContext(), uri);
				mediaPlayer.prepare();
				mediaPlayer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The report is sent even if playback threw above.
			sendReport();
		}
	}

	public void setMessageContent(String msg) {
		this.messageContent = msg;
	}

	public void setAlertId(int id) {
		this.alertId = id;
	}

	/**
	 * AlertOverlay ignores this unless the overlay is showing with its dismiss button hidden.
	 */
	public void hideAfter(int delayInSec) {
		AlertOverlay.getInstance(context).scheduleHide(delayInSec);
	}
}
