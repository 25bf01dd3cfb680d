package com.melrelix.easyfinder.account;

import android.widget.Toast;

class ErrorToastRunnable implements Runnable {

    final AddAccountCallback parent;

    ErrorToastRunnable(AddAccountCallback callback) {
        parent = callback;
    }

    public void run() {
        // Duration 1 equals Toast.LENGTH_LONG. The message is given as a raw resource id.
        Toast.makeText(parent.parent.activity, 2131427561, 1)
                .show();
    }
}
