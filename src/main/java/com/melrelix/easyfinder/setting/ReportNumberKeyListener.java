/*
 * Returning true tells the dialog the key was handled, so KEYCODE_SEARCH is consumed. Returning
 * false for any other key lets the dialog handle it as usual.
 */
package com.melrelix.easyfinder.setting;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keys of the number chooser: the search key is swallowed so it cannot close the chooser; every
 * other key takes its default action.
 */
class ReportNumberKeyListener implements DialogInterface.OnKeyListener {

	final ReportNumberDialog dialog;

	ReportNumberKeyListener(ReportNumberDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onKey(DialogInterface chooser, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_SEARCH;
	}
}
