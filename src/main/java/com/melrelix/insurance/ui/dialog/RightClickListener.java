/*
 * Validates the phone number on click and sends it on through the handler.
 */
package com.melrelix.insurance.ui.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrelix.insurance.info.DeviceInfo;

/**
 * Confirms the phone form: a valid number goes to the handler (arg1 1, obj the number) and
 * closes the form; otherwise the warning shows.
 */
final class RightClickListener implements View.OnClickListener {
    final MessageDialog dialog;
    final EditText phone;
    final TextView warning;
    final Handler handler;

    RightClickListener(MessageDialog dialog, EditText phone, TextView warning, Handler handler) {
        this.dialog = dialog;
        this.phone = phone;
        this.warning = warning;
        this.handler = handler;
    }

    public void onClick(View v) {
        // Trimmed first, so "  123 " is checked and sent as "123".
        String number = phone.getText().toString().trim();
        if (!DeviceInfo.isValidPhoneNumber(number)) {
            // The dialog stays open, and nothing is sent.
            warning.setVisibility(View.VISIBLE);
            return;
        }
        // Without a handler, a valid number still closes the dialog but is sent nowhere.
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.arg1 = 1;
            msg.obj = number;
            // The message is delivered on the handler's own looper, after this click returns.
            handler.sendMessage(msg);
        }
        dialog.dismiss();
    }
}
