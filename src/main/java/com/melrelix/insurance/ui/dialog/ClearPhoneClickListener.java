/*
 * A click empties the phone field.
 */
package com.melrelix.insurance.ui.dialog;

import android.view.View;
import android.widget.EditText;

final class ClearPhoneClickListener implements View.OnClickListener {
    final MessageDialog dialog;
    final EditText phone;

    ClearPhoneClickListener(MessageDialog dialog, EditText phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    public void onClick(View v) {
        // Sets the text to "", which fires any TextWatcher attached to this field.
        phone.setText("");
    }
}
