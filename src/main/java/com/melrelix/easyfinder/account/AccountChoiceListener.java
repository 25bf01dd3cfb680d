package com.melrelix.easyfinder.account;

import android.accounts.Account;
import android.content.DialogInterface;

class AccountChoiceListener implements DialogInterface.OnClickListener {

    final OAuthProcessor processor;
    final Account accounts[];

    AccountChoiceListener(OAuthProcessor processor, Account accounts[]) {
        this.processor = processor;
        this.accounts = accounts;
    }

    /**
     * i indexes the same accounts array used to build the labels. The account is set before the
     * fetch starts.
     */
    public void onClick(DialogInterface dialog, int i) {
        processor.account = accounts[i];
        new FetchUserInfoTask(processor).execute();
    }
}
