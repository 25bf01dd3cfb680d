/*
 * A click dismisses the held MessageDialog.
 */
package com.melrelix.insurance.ui.dialog;

import android.view.View;

final class LeftClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    LeftClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
