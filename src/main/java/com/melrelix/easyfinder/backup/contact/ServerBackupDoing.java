/*
 * Runs one contact backup to the server. It exports contacts to a vCard file, shows progress
 * dialogs, and uploads the file through a ContactSyncTask whose SyncCallback methods report start,
 * progress, errors and the outcome. onCreate starts the flow only when the static startPending
 * flag is set. Progress messages built here use what 12 with the step in arg1 and the contact
 * count in arg2, and handleProgressMessage dispatches on arg1. Outcomes become numbered managed
 * dialogs whose text comes from the static dialogMessage. The static activeInstance lets the
 * finishing paths close the tracked instance too.
 */
package com.melrelix.easyfinder.backup.contact;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.melrelix.android.DateUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.backup.contact.helper.ContactCountHelper;
import com.melrelix.easyfinder.backup.contact.sync.ContactSyncTask;
import com.melrelix.easyfinder.backup.contact.sync.SyncCallback;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.DialogHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.common.LoadingDialog;
import com.melrelix.easyfinder.common.ProgDlgActivity;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

/**
 * Keeps per-run state in fields: the export base name, the upload name derived from it, the
 * contact count carried in progress messages, and the last error code.
 */
public class ServerBackupDoing extends ProgDlgActivity implements SyncCallback {
    /**
     * Base name returned by the export step; the upload name is this plus "_final". An empty value
     * means the export failed.
     */
    String vcardBaseName = "";
    /**
     * Set in onCreate to the newest instance, and finished and cleared by finishBackupFlow and
     * finishActivities.
     */
    public static Activity activeInstance = null;

    private ContactSyncTask syncTask = null;
    /**
     * Cancelled and cleared on Back and in releaseResources.
     */
    PendingOperation pendingOperation = null;
    private SettingsStore settings;
    private int contactCount = 0;
    /**
     * Reused for every upload; putUploadParams clears and refills it each time.
     */
    private ContentValues requestParams;
    String uploadFileName = "";
    /**
     * Set by the launching screen and consumed in onCreate, so a later onCreate without it does
     * not start another backup.
     */
    public static boolean startPending = false;
    /**
     * Static text for dialogs 20, 27, 30, 34 and 36. Managed dialogs are created once per id, so
     * onCreateDialog reads it when an id is first created.
     */
    private static String dialogMessage = "";
    private int errorCode;

    /**
     * Error code 102 gets its own dialog with fixed text and an overwrite choice. Any other error
     * shows msg. errorCode keeps the last value passed to onError until its dialog shows.
     */
    private void showErrorDialog(String msg) {
        // Stops any running sync and sends handler message 10 before choosing a dialog, the same
        // message the success and cancel paths send.
        if (syncTask != null)
            syncTask.cancel();
        DeviceUtils.sendMessage(handler, 10);
        if (102 == errorCode) {
            errorCode = 0;
            showDialog(102);
        } else {
            dialogMessage = msg;
            showDialog(27);
        }
    }

    /**
     * Rebuilds the request as a manual backup of uploadFileName and starts a BACKUP sync. Steps 33
     * and 30 set uploadFileName beforehand. Callers catch exceptions and turn them into the
     * generic error dialog.
     */
    private void uploadContacts() {
        putUploadParams(this, requestParams, uploadFileName, false);
        syncTask.start(ContactSyncTask.BACKUP, requestParams);
    }

    /** The fields of an upload; the service's backup (AutoBackup) marks them automatic. */
    static void putUploadParams(Context context, ContentValues requestParams, String uploadFileName,
            boolean isAutoBackup) {
        SettingsStore settings = ServiceLocator.getInstance(context).accountSettings;
        // Cleared first so no key from an earlier request survives into this one.
        requestParams.clear();
        requestParams.put("IMEI", DeviceUtils.getImei(context));
        requestParams.put("IMSI", DeviceUtils.getImsi(context));
        requestParams.put("ContentType", "AV_VCARD");
        requestParams.put("Username", settings.getValue(AccountKey.USERNAME));
        requestParams.put("Password", settings.getValue(AccountKey.PASSWORD));
        requestParams.put("IsAutoBackup", isAutoBackup);
        requestParams.put("UploadFileName", uploadFileName);
        requestParams.put("UID", AccountHelper.getUid(context));
    }

    /**
     * Exports contacts to a file first. An empty name means the export failed, so only a message
     * shows and nothing is uploaded. Otherwise the backing-up dialog gets a key listener and
     * PrepareBackupTask is posted, so it runs on the handler's thread after this method returns.
     */
    private void prepareBackup() {
        vcardBaseName = ContactCountHelper.exportToFile(this);
        if (TextUtils.isEmpty(vcardBaseName)) {
            DialogHelper.showMessage(this, getString(R.string.contacts_export_failed, vcardBaseName), R.string.app_name);
        } else {
            loadingDialog = new LoadingDialog(this, R.string.backuping, handler);
            loadingDialog.setContentVisibility(View.VISIBLE);
            loadingDialog.setTopIcon(R.drawable.nq_refresh_icon);
            loadingDialog.setBottomIcon(R.drawable.nq_bottom_line);
            loadingDialog.setMessageVisibility(View.VISIBLE);

            loadingDialog.setOnKeyListener(new LoadingDialogKeyListener(this));

            handler.post(new PrepareBackupTask(this));
        }
    }

    /**
     * Finishes this activity and the tracked instance, then dismisses both dialogs.
     * finishActivities does the same without touching the dialogs.
     */
    final void finishBackupFlow() {
        finish();
        if (activeInstance != null) {
            activeInstance.finish();
            activeInstance = null;
        }
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (messageDialog != null)
            messageDialog.dismiss();
    }

    /**
     * Replaces loadingDialog with the exporting dialog, sends handler message 6, then queues step
     * 33 carrying the current contactCount. Example: contactCount 57 gives arg2 57, and step 33
     * stores 57 back and uploads vcardBaseName + "_final".
     */
    final void startExportProgress() {
        loadingDialog = new LoadingDialog(this, R.string.contacts_exporting, handler);
        loadingDialog.setContentVisibility(View.VISIBLE);
        loadingDialog.setTopIcon(R.drawable.nq_refresh_icon);
        loadingDialog.setBottomIcon(R.drawable.nq_bottom_line);
        loadingDialog.setMessageVisibility(View.VISIBLE);
        DeviceUtils.sendMessage(handler, 6);
        Message message = new Message();
        message.what = 12;
        message.arg1 = 33;
        message.arg2 = contactCount;
        handler.sendMessage(message);
    }

    final void finishActivities() {
        finish();
        if (activeInstance != null) {
            activeInstance.finish();
            activeInstance = null;
        }
    }

    @Override
    public void onStarted(int requestType, int count) {
        // Uses loadingDialog, which prepareBackup or startExportProgress must already have set. It
        // resets the detail text and passes the total count to the handler as message 8.
        loadingDialog.getTitleView().setText(R.string.contacts_exporting);
        detailText = "0%";
        DeviceUtils.sendMessage(handler, 8, count);
    }

    @Override
    public void onProgress(int requestType, int current, int total) {
        // The product is computed as a long, so current * 100 cannot overflow int, and a zero
        // total divides by 1. Example: current 3, total 8 gives 300 / 8 = 37, shown as "37%".
        int progressPercent = (int) (current * 100L / (total == 0 ? 1 : total));
        detailText = progressPercent + "%";
        DeviceUtils.sendMessage(handler, 9, current);
    }

    @Override
    public void onError(int requestType, int errorCode, String errorMsg) {
        Logger.log("backup", "errorCode:" + errorCode);
        // Stored before showErrorDialog, which picks the dialog 102 overwrite prompt when this
        // code is 102.
        this.errorCode = errorCode;

        showErrorDialog(errorMsg);
    }

    @Override
    public void onFinished(int requestType, int resultCode) {
        // Result 10 is success: the count, time and a cleared contactChanged are saved, then
        // dialog 30 shows. Result 8 is a cancel and shows dialog 36. Any other result shows the
        // generic error.
        syncTask.cancel();
        if (10 == resultCode) {
            DeviceUtils.sendMessage(handler, 10);
            // Saved as a string under the key FindMyContactsActivity reads for its backup count.
            settings.putString(BackupKeys.contacts_network_num, Integer.toString(contactCount));
            settings.putString(BackupKeys.contacts_backup_time, DateUtils.currentTimeString());
            settings.putBoolean(BackupKeys.contactChanged, false);
            dialogMessage = getString(R.string.backup_success, contactCount);
            showDialog(30);
        } else if (8 == resultCode) {
            DeviceUtils.sendMessage(handler, 10);
            dialogMessage = getString(R.string.backup_cancel);
            showDialog(36);
        } else {
            showErrorDialog(getString(R.string.error_msg));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request map, sync task and settings are created before prepareBackup, because the
        // upload path uses all three.
        requestParams = new ContentValues();
        syncTask = new ContactSyncTask(getApplicationContext(), this);

        settings = ServiceLocator.getInstance(this).backupSettings;

        // The flag is cleared before the backup starts, so only the onCreate that finds it set
        // starts a backup.
        if (startPending) {
            startPending = false;
            dialogMessage = "";
            prepareBackup();
        }
        activeInstance = this;
        // Paired with stopWatching in onDestroy.
        ContactCountHelper.startWatching(getApplicationContext());
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // When the base class sets suppressDialogs, no dialog is created for any id.
        if (suppressDialogs)
            return dialog;

        // Listeners are created fresh for each dialog. confirmListener and restartListener are
        // separate instances of the same class.
        BackupDialogCloseListener defaultListener = new BackupDialogCloseListener(this);
        BackupDialogKeyListener keyListener = new BackupDialogKeyListener(this);
        BackupSuccessListener confirmListener = new BackupSuccessListener(this);
        BackupSuccessListener restartListener = new BackupSuccessListener(this);
        BackupOverwriteListener overwriteListener = new BackupOverwriteListener(this);

        AlertDialog.Builder builder = DialogHelper.createBuilder(this);
        // 20 and 34 are plain messages, 27 is an error, 30 is the titled success, 36 is the cancel
        // prompt with two buttons, and 102 is the overwrite prompt. Every dialog gets the same key
        // listener.
        switch (id) {
            case 20:
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, defaultListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            case 27:
                EventLog.logInt("1601", 2);
                EventTracker.logEvent(getApplicationContext(), "1601", "2");
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, defaultListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            case 30:
                EventLog.logInt("1601", 1);
                EventTracker.logEvent(getApplicationContext(), "1601", "1");
                builder.setTitle(R.string.operation_success);
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, restartListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            case 34:
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, defaultListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            case 36:
                EventLog.logInt("1601", 2);
                EventTracker.logEvent(getApplicationContext(), "1601", "2");
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, confirmListener);
                builder.setNegativeButton(R.string.cancel_txt, defaultListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            // Uses fixed resource text and ignores dialogMessage. Confirm goes to the overwrite
            // listener and cancel to the default close listener.
            case 102:
                builder.setTitle(R.string.contacts_backup_note_title);
                builder.setMessage(R.string.contacts_backup_note_msg2);
                builder.setPositiveButton(R.string.confirm_txt, overwriteListener);
                builder.setNegativeButton(R.string.cancel_txt, defaultListener);
                builder.setOnKeyListener(keyListener);
                dialog = builder.create();
                break;

            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    protected void handleProgressMessage(Message msg) {
        // Dispatches on the step in arg1; arg2 carries the contact count where a step needs it.
        switch (msg.arg1) {
            // For steps 27 and 34, msg.obj must hold the error text as a String.
            case 27:
                showErrorDialog((String) msg.obj);
                break;

            case 34:
                showErrorDialog((String) msg.obj);
                break;
            // Uploads with whatever uploadFileName is already set.
            case 42:
                try {
                    uploadContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.error_msg));
                }
                break;
            // Queued by onKeyDown on Back. It cancels the sync, ends the flow and shows a toast
            // with the contact count from arg2.
            case 38: {
                if (syncTask != null)
                    syncTask.cancel();
                finishBackupFlow();
                String msgInfo = getResources().getString(R.string.backup_cancel_finished, msg.arg2);
                Toast toast = Toast.makeText(getApplicationContext(), msgInfo, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
                toast.show();
                break;
            }

            case 33:
                contactCount = msg.arg2;
                uploadFileName = vcardBaseName + "_final";
                try {
                    uploadContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.error_msg));
                }
                break;

            // Runs ContactExportTask on a new thread so the export is kept off the handler's
            // thread.
            case 30:
                contactCount = msg.arg2;
                uploadFileName = vcardBaseName + "_final";

                new Thread(new ContactExportTask(this)).start();
                break;

            // Any unrecognised step is treated as a failure and shown in dialog 20 with its step
            // number, after handler messages 4 and 10.
            default:
                if (syncTask != null)
                    syncTask.cancel();
                DeviceUtils.sendMessage(handler, 4);
                DeviceUtils.sendMessage(handler, 10);
                dialogMessage = getString(R.string.error_code2, msg.arg1);
                showDialog(20);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the sync and the pending operation at once, then queues step 38 so the toast
        // and cleanup run through the handler. It still returns the superclass's result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isProcessing = false;

            if (syncTask != null)
                syncTask.cancel();
            if (pendingOperation != null) {
                pendingOperation.cancel();
                pendingOperation = null;
            }

            Message message = new Message();
            message.what = 12;
            message.arg1 = 38;
            message.arg2 = contactCount;
            handler.sendMessage(message);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        ContactCountHelper.stopWatching(getApplicationContext());
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is handled here. RESULT_OK reruns the export and upload, and
        // RESULT_CANCELED ends the whole flow.
        switch (resultCode) {
            case Activity.RESULT_OK:
                prepareBackup();
                break;
            case Activity.RESULT_CANCELED:
                finishBackupFlow();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the sync and the pending operation before the base class releases its resources.
     */
    @Override
    protected void releaseResources() {
        if (syncTask != null)
            syncTask.cancel();
        if (pendingOperation != null) {
            pendingOperation.cancel();
            pendingOperation = null;
        }
        super.releaseResources();
    }
}
