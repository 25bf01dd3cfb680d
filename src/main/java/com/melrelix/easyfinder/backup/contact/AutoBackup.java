package com.melrelix.easyfinder.backup.contact;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.melrelix.android.DateUtils;
import com.melrelix.easyfinder.backup.contact.helper.ContactCountHelper;
import com.melrelix.easyfinder.backup.contact.sync.ContactSyncTask;
import com.melrelix.easyfinder.backup.contact.sync.SyncCallback;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

/**
 * The contacts screen's backup without the screen, for the service (auto backup on Wi-Fi, Smart
 * Finder's backup switch): exports the contacts, uploads them marked automatic and stores the count
 * and time as ServerBackupDoing does.
 */
public class AutoBackup implements SyncCallback {

    private final Context context;
    private final int contactCount;

    private AutoBackup(Context context, int contactCount) {
        this.context = context;
        this.contactCount = contactCount;
    }

    /** Starts a backup; false when no one is signed in, so there is no account to back up to. */
    public static boolean start(Context context) {
        if (AccountHelper.isUsernameMissing(context)) {
            return false;
        }
        String path = ContactCountHelper.exportToFile(context);
        if (!TextUtils.isEmpty(path)) {
            AutoBackup backup = new AutoBackup(context.getApplicationContext(), PrepareBackupTask.countCards(path));
            ContentValues params = new ContentValues();
            ServerBackupDoing.putUploadParams(context, params, path, true);
            new ContactSyncTask(backup.context, backup).start(ContactSyncTask.BACKUP, params);
        }
        return true;
    }

    public void onStarted(int requestType, int total) {
    }

    public void onProgress(int requestType, int current, int total) {
    }

    public void onError(int requestType, int errorCode, String errorMsg) {
        Logger.warn("backup", "auto backup failed: " + errorCode + " " + errorMsg);
    }

    public void onFinished(int requestType, int resultCode) {
        if (resultCode == 10) {
            SettingsStore settings = ServiceLocator.getInstance(context).backupSettings;
            settings.putString(BackupKeys.contacts_network_num, Integer.toString(contactCount));
            settings.putString(BackupKeys.contacts_backup_time, DateUtils.currentTimeString());
            settings.putBoolean(BackupKeys.contactChanged, false);
        }
    }
}
