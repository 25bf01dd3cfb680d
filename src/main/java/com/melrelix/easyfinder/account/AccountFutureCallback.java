package com.melrelix.easyfinder.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.widget.Toast;

import com.melrelix.easyfinder.R;

import java.io.IOException;

class AccountFutureCallback implements AccountManagerCallback {

    final OAuthProcessor processor;

    AccountFutureCallback(OAuthProcessor processor) {
        this.processor = processor;
    }

    /**
     * getResult is called only to surface failures; the token is read in fetchGoogleUserInfo.
     * Every failure dismisses progress, and IOException also shows a toast.
     */
    public void run(AccountManagerFuture future) {
        try {
            future.getResult();
        } catch (OperationCanceledException e) {
            processor.dismissProgress();
            e.printStackTrace();
        } catch (AuthenticatorException e) {
            processor.dismissProgress();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(processor.activity, R.string.com_nq_account_connection_problem, Toast.LENGTH_LONG)
                    .show();
            processor.dismissProgress();
            e.printStackTrace();
        } catch (Exception e) {
            processor.dismissProgress();
            e.printStackTrace();
        }

    }
}
