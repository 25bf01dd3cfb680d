/*
 * Renames the exported vCard file to the upload name off the UI thread, then reports the outcome
 * back on the UI thread, where either the next step starts or the screen's progress handling gets
 * the failure.
 */
package com.melrelix.easyfinder.backup.contact;

import android.os.Message;

import com.melrelix.easyfinder.R;

import java.io.File;

/**
 * Runs on its own thread: completes the export by moving the vCard file to the upload file name
 * (the base name plus "_final"), then starts the upload progress on the UI thread. A failure
 * becomes progress message 27 with the error text.
 */
class ContactExportTask implements Runnable {

    final ServerBackupDoing activity;

    ContactExportTask(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void run() {
        File exported = new File(activity.vcardBaseName);
        File upload = new File(activity.uploadFileName);
        // Any old upload file is deleted first, since File.renameTo may fail when the target
        // already exists.
        upload.delete();
        // Final so the UI-thread runnable can read it; false covers every rename failure, a
        // missing export file included.
        final boolean done = exported.renameTo(upload);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (done) {
                    activity.startExportProgress();
                } else {
                    // Built by hand with what 12 and arg1 27 and passed straight to
                    // handleProgressMessage rather than through a handler, so it is handled within
                    // this UI-thread run.
                    Message message = new Message();
                    message.what = 12;
                    message.arg1 = 27;
                    message.obj = activity.getString(R.string.error_msg);
                    activity.handleProgressMessage(message);
                }
            }
        });
    }
}
