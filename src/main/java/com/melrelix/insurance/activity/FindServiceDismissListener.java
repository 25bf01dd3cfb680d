/*
 * Button handler for a find-service dialog that closes just that dialog on click, without
 * finishing or changing the find-service activity.
 */
package com.melrelix.insurance.activity;

import android.content.DialogInterface;

class FindServiceDismissListener implements DialogInterface.OnClickListener {
    final FindServiceActivity activity;
    FindServiceDismissListener(FindServiceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
