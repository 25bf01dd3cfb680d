package com.melrelix.easyfinder.account;

import android.widget.Toast;

import com.melrelix.easyfinder.R;

class ErrorToastRunnable implements Runnable {

    final AddAccountCallback parent;

    ErrorToastRunnable(AddAccountCallback callback) {
        parent = callback;
    }

    public void run() {
        Toast.makeText(parent.parent.activity, R.string.account_add_failed, Toast.LENGTH_LONG)
                .show();
    }
}
