package com.melrelix.insurance.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BaseSearchKeyListener implements DialogInterface.OnKeyListener {
	final BaseActivity activity;
	
	BaseSearchKeyListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Consumes the search key so it has no effect on the dialog. Other keys pass through.
		return keyCode == KeyEvent.KEYCODE_SEARCH;
	}
}
