/*
 * Builds a loading dialog, then starts a RESTORE request on its ContactSyncTask with the device
 * and account fields; the task's callbacks, on the main thread, drive the dialog through handler
 * messages and end in dialog 27 on error or 30 on success. Both the flag and the message text are
 * static, so they live beyond a single instance of the screen.
 */
package com.melrelix.easyfinder.backup.contact;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.backup.contact.sync.ContactSyncTask;
import com.melrelix.easyfinder.backup.contact.sync.SyncCallback;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.DialogHelper;
import com.melrelix.easyfinder.common.LoadingDialog;
import com.melrelix.easyfinder.common.ProgDlgActivity;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

/**
 * Restores the account's contacts from the server: ContactSyncTask downloads the stored vCard and
 * adds its contacts to the phone while a loading dialog shows the progress; a dialog tells the
 * result. The counterpart of ServerBackupDoing.
 */
public class ServerRestoreDoing extends ProgDlgActivity implements SyncCallback,
        DialogInterface.OnClickListener {
    /**
     * Set by the launching screen and consumed in onCreate, so only a deliberate launch starts a
     * restore.
     */
    public static boolean startPending = false;

    /**
     * Text of the next result dialog; set before showDialog, read when onCreateDialog builds it.
     */
    private static String dialogMessage = "";
    private ContactSyncTask syncTask = null;
    /**
     * Total from onStarted, used for the success message's count.
     */
    private int contactCount = 0;

    private void startRestore() {
        loadingDialog = new LoadingDialog(this, R.string.restoring, handler);
        loadingDialog.setContentVisibility(View.VISIBLE);
        loadingDialog.setTopIcon(R.drawable.nq_refresh_icon);
        loadingDialog.setBottomIcon(R.drawable.nq_bottom_line);
        loadingDialog.setMessageVisibility(View.VISIBLE);
        DeviceUtils.sendMessage(handler, 6);

        SettingsStore settings = ServiceLocator.getInstance(this).accountSettings;
        ContentValues params = new ContentValues();
        params.put("IMEI", DeviceUtils.getImei(this));
        params.put("IMSI", DeviceUtils.getImsi(this));
        params.put("ContentType", "AV_VCARD");
        params.put("Username", settings.getValue(AccountKey.USERNAME));
        params.put("Password", settings.getValue(AccountKey.PASSWORD));
        params.put("UID", AccountHelper.getUid(this));
        syncTask.start(ContactSyncTask.RESTORE, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncTask = new ContactSyncTask(getApplicationContext(), this);
        // Cleared before starting so a later onCreate, such as after the screen is recreated, does
        // not start a second restore; the old result text is reset too.
        if (startPending) {
            startPending = false;
            dialogMessage = "";
            startRestore();
        }
    }

    @Override
    public void onStarted(int requestType, int count) {
        // For RESTORE, count is the number of cards in the downloaded vCard, before any is
        // inserted.
        contactCount = count;
        DeviceUtils.sendMessage(handler, 8, count);
    }

    @Override
    public void onProgress(int requestType, int current, int total) {
        // Computed in long so current * 100 cannot overflow int, with a total of 0 taken as 1;
        // e.g. 37 of 120 cards gives 3700 / 120 = 30, shown as "30%".
        detailText = (int) (current * 100L / (total == 0 ? 1 : total)) + "%";
        DeviceUtils.sendMessage(handler, 9, current);
    }

    @Override
    public void onError(int requestType, int errorCode, String errorMsg) {
        Logger.log("restore", "errorCode:" + errorCode);
        // Bumps the task's generation so any callback still queued for this request is dropped.
        syncTask.cancel();
        DeviceUtils.sendMessage(handler, 10);
        // The server's Message, or a local text when the reply had none or the connection failed.
        dialogMessage = errorMsg;
        showDialog(27);
    }

    @Override
    public void onFinished(int requestType, int resultCode) {
        syncTask.cancel();
        DeviceUtils.sendMessage(handler, 10);
        // The total from onStarted matches the cards inserted, since an import stopped early by
        // cancel never gets its onFinished through.
        dialogMessage = getString(R.string.restore_success, contactCount);
        showDialog(30);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (suppressDialogs)
            return null;
        AlertDialog.Builder builder = DialogHelper.createBuilder(this);
        switch (id) {
            // Success adds a title and falls through to share the message, the single confirm
            // button and the non-cancelable setting with the error dialog.
            case 30:
                builder.setTitle(R.string.operation_success);
                // fall through
            case 27:
                builder.setMessage(dialogMessage);
                builder.setPositiveButton(R.string.confirm_txt, this);
                // Back does not dismiss it, so the confirm button's finish is the way out.
                builder.setCancelable(false);
                return builder.create();
            default:
                return super.onCreateDialog(id);
        }
    }

    /** The result dialog's button closes the screen. */
    public void onClick(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    protected void handleProgressMessage(Message msg) {
        // 38 is Back on the loading dialog: the restore stops; contacts already added stay.
        if (msg.arg1 == 38) {
            // Cancelled first so no queued callback opens a result dialog on the finishing screen.
            syncTask.cancel();
            Toast.makeText(getApplicationContext(), R.string.restore_cancel_finished,
                    Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void releaseResources() {
        // Stops a running request's callbacks before the screen releases the rest; syncTask is
        // null until onCreate has set it.
        if (syncTask != null)
            syncTask.cancel();
        super.releaseResources();
    }
}
