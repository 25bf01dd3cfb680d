/*
 * Keeps the state a long-running screen shares with its dialogs: which dialog is open, the text
 * last shown in it and flags for visibility, teardown and a running task. Status and progress
 * updates go to the loading dialog when one exists, otherwise to the progress dialog.
 * releaseResources dismisses and forgets all three dialogs, so the next prepareDialog builds a
 * fresh progress dialog. Subclasses react to back-key and result messages by overriding
 * handleProgressMessage.
 */
package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

/**
 * Base of screens that run a long task behind a progress or loading dialog. The dialogs are driven
 * through handler messages (see ProgressDialogHandler); back-key and result messages reach
 * handleProgressMessage.
 */
public class ProgDlgActivity extends Activity {

    protected Handler handler = new ProgressDialogHandler(this);
    protected LoadingDialog loadingDialog;
    protected ProgressDialog progressDialog;
    protected Dialog messageDialog;
    protected String message = "";
    protected String titleText = "";
    protected String detailText = "";
    protected boolean resumed;
    protected boolean suppressDialogs;
    protected boolean isProcessing;

    void prepareDialog() {
        if (progressDialog == null) {
            // Built once and reused; the text is taken at creation time, so later changes must go
            // through setStatusText.
            progressDialog = CancelableProgressDialog.create(this, message, handler);
        }
    }

    void onDialogClosed() {
        isProcessing = false;
    }

    void onStopped() {
        isProcessing = false;
        releaseResources();
    }

    void onLoadingStopped() {
        isProcessing = false;
    }

    void handleKeyBack(Message msg) {
        handleProgressMessage(msg);
    }

    void handleResult(Message msg) {
        handleProgressMessage(msg);
    }

    /**
     * The loading dialog's text is saved in titleText and the progress dialog's in message, so a
     * progress dialog rebuilt by prepareDialog starts with the last text; with neither dialog open
     * the text is dropped.
     */
    void setStatusText(String text) {
        if (loadingDialog != null) {
            titleText = text;
            loadingDialog.getMessageView().setText(text);
        } else if (progressDialog != null) {
            message = text;
            progressDialog.setMessage(text);
        }
    }

    /**
     * With neither dialog open the value is dropped, not stored for later.
     */
    void setProgressValue(int value) {
        if (loadingDialog != null) {
            loadingDialog.getProgressBar().setProgress(value);
        } else if (progressDialog != null) {
            progressDialog.setProgress(value);
        }
    }

    /**
     * Empty here, and both handleKeyBack and handleResult end here, so a subclass overrides this
     * to act on those messages.
     */
    protected void handleProgressMessage(Message msg) {
    }

    protected void releaseResources() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulled even when not showing, so a later prepareDialog creates a new dialog instead of
        // reusing a closed one.
        progressDialog = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Set before the dialogs are released, as the first step of teardown.
        suppressDialogs = true;
        releaseResources();
        super.onDestroy();
    }
}
