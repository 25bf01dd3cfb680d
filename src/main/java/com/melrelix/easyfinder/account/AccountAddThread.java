package com.melrelix.easyfinder.account;

import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Handler;

import com.melrelix.easyfinder.core.Logger;

final class AccountAddThread extends Thread {
    final AccountManager accountManager;
    final Activity activity;
    final Handler handler;

    AccountAddThread(AccountManager accountManager, Activity activity, Handler handler) {
        this.accountManager = accountManager;
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Passing the activity lets the system launch the Google add-account screens.
     * AddAccountCallback handles the result.
     */
    public void run() {
        Logger.debug("Utils", "add run");
        accountManager.addAccount("com.google",
                "my_auth_token", null, null, activity,
                new AddAccountCallback(this), null);
    }
}
