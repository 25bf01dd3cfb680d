package com.melrelix.easyfinder.account;

import android.app.ProgressDialog;

import com.melrelix.easyfinder.R;

class ShowProgressTask implements Runnable {

    final OAuthProcessor processor;

    ShowProgressTask(OAuthProcessor processor) {
        this.processor = processor;

    }

    /**
     * Must run on the UI thread. It always replaces progressDialog but shows it only while the
     * activity is alive. Outside touches do not cancel; back is handled by KeyCancelListener.
     */
    public void run() {
        processor.progressDialog = new ProgressDialog(processor.activity);
        processor.progressDialog.setOnKeyListener(new KeyCancelListener(this));
        processor.progressDialog.setMessage(processor.activity
                .getString(R.string.com_nq_account_progress));
        processor.progressDialog.setCanceledOnTouchOutside(false);
        if (processor.activity != null && !processor.activity.isFinishing()) {
            processor.progressDialog.show();
        }
    }
}
