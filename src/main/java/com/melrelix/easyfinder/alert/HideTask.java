package com.melrelix.easyfinder.alert;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Hides the overlay when its time is up; the window is removed on the main thread.
 */
class HideTask extends TimerTask {

	final AlertOverlay overlay;

	HideTask(AlertOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public void run() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				overlay.dismiss();
			}
		});
	}
}
