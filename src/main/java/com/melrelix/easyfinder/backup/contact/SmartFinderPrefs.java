package com.melrelix.easyfinder.backup.contact;

import android.content.DialogInterface;

/**
 * Confirms the backup-cancelled dialog (id 36) and ends the backup flow.
 */
class SmartFinderPrefs implements DialogInterface.OnClickListener {

    final ServerBackupDoing activity;

    SmartFinderPrefs(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finishBackupFlow();
    }
}
