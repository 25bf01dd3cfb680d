/*
 * Hides the phone warning as soon as the watched text changes.
 */
package com.melrelix.insurance.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/** Typing hides the warning. */
final class PhoneNumberWatcher implements TextWatcher {
    final MessageDialog dialog;
    final TextView warning;

    PhoneNumberWatcher(MessageDialog dialog, TextView warning) {
        this.dialog = dialog;
        this.warning = warning;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including setText calls on the watched field, so clearing the
        // field also hides the warning.
        warning.setVisibility(View.GONE);
    }

    public void afterTextChanged(Editable s) {
    }
}
