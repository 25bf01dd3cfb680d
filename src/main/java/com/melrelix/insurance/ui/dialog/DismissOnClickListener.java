/*
 * A click listener that MessageDialog.showMessage attaches to both buttons. It dismisses the
 * dialog only when the clicked view's id is left_button, so a right-button click does nothing.
 */
package com.melrelix.insurance.ui.dialog;

import android.view.View;

import com.melrelix.insurance.R;

final class DismissOnClickListener implements View.OnClickListener {

    final MessageDialog dialog;
    DismissOnClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }
    
    public void onClick(View v) {
        if(v.getId() == R.id.left_button) dialog.dismiss();
        
    }
}
