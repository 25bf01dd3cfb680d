package com.melrelix.easyfinder.account;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyCancelListener implements DialogInterface.OnKeyListener {

    final ShowProgressTask parent;

    KeyCancelListener(ShowProgressTask showProgressTask) {
        parent = showProgressTask;
    }

    /**
     * Back dismisses the dialog but cancels the session only while a Google fetch is loading.
     * Returning false leaves the key to default handling.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {   
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            if (OAuthProcessor.sActiveSession != null) {
                if (OAuthProcessor.sLoading) {
                    OAuthProcessor.sActiveSession.cancel();
                    OAuthProcessor.sActiveSession = null;
                    OAuthProcessor.sLoading = false;
                }
            }
        }
        return false;
    }

}
