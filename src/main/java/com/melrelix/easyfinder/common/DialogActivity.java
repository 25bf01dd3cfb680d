/*
 * Shows a notice carried by a notification in a dialog, then closes itself once the dialog is
 * answered or cancelled.
 */
package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from a notice notification: shows its title and message in a dialog; OK or cancelling
 * the dialog removes the notification and closes this screen. Extras: dialogtitle, dialogmessage,
 * notificationID, dialogType (2 for the server's account notices, 1 for plain notices).
 */
public class DialogActivity extends Activity {

    /**
     * Kept so onDestroy can dismiss it if the screen closes while it is still showing.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("dialogtitle");
        String message = intent.getStringExtra("dialogmessage");
        int id = intent.getIntExtra("notificationID", 0);
        // Any value other than 2, including a missing extra, falls back to 1 and picks
        // DialogCancelListener.
        int type = intent.getIntExtra("dialogType", 1);
        DialogInterface.OnCancelListener cancelListener = type == 2
                ? new AccountNoticeCancelListener(this, id) : new DialogCancelListener(this, id);
        dialog = DialogHelper.createBuilder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, id))
                .setOnCancelListener(cancelListener).create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            // Dismissing before destruction keeps the dialog window from outliving its activity.
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
