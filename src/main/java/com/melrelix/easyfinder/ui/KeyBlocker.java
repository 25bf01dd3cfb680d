package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows Back on the splash error dialog, so its confirm button stays the only way out.
 */
class KeyBlocker implements DialogInterface.OnKeyListener {

	final SplashActivity activity;

	KeyBlocker(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
