/*
 * Message handler for the phone-binding screen. Any message it receives toggles the soft keyboard
 * for the phone field and moves the cursor to the end of its text.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class ImeHandler extends Handler {
	BindPhoneNumberActivity activity;
	
	ImeHandler(BindPhoneNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	    InputMethodManager imm =  (InputMethodManager) activity.phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		activity.phoneEdit.setSelection(activity.phoneEdit.getText().length());
	}
}
