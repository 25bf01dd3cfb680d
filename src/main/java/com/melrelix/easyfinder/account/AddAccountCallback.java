package com.melrelix.easyfinder.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.melrelix.easyfinder.core.Logger;

import java.io.IOException;

class AddAccountCallback implements AccountManagerCallback<Bundle> {

    final AccountAddThread parent;

    AddAccountCallback(AccountAddThread thread) {
        parent = thread;
    }

    /**
     * Message 1 is sent only when authAccount is non-empty. Otherwise nothing reaches the handler.
     */
    public void run(AccountManagerFuture<Bundle> future) {
        try {
            Bundle bundle = future.getResult();
            if (bundle != null) {
                Logger.info("Utils", "bundle:" + bundle.toString());
                String authAccount = bundle.getString("authAccount");
                String accountType = bundle.getString("accountType");
                if (!TextUtils.isEmpty(authAccount)) {
                    Account account = new Account(authAccount, accountType);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = account;
                    parent.handler.sendMessage(msg);
                }
            }
            Logger.debug("Utils", "isDone:" + future.isDone());
            future.cancel(true);
        } catch (OperationCanceledException e) {
            e.printStackTrace();
        } catch (AuthenticatorException e) {
            // The toast is posted to the UI thread because this callback may run elsewhere. Cancel
            // and IO failures are only logged.
            parent.activity.runOnUiThread(new ErrorToastRunnable(this));
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
