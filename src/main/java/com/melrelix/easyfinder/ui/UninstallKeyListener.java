package com.melrelix.easyfinder.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows Back while the uninstall spinner shows.
 */
class UninstallKeyListener implements DialogInterface.OnKeyListener {

	final UninstallActivity activity;

	UninstallKeyListener(UninstallActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
