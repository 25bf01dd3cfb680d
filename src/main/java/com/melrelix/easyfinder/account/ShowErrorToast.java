package com.melrelix.easyfinder.account;

import android.widget.Toast;

import com.melrelix.easyfinder.R;

class ShowErrorToast implements Runnable {

    final OAuthProcessor processor;

    ShowErrorToast(OAuthProcessor processor) {
        this.processor = processor;
    }

    /****
     * 弹出登录错误提示
     */
    public void run() {
        // Posted through runOnUiThread.
        Toast.makeText(processor.activity, R.string.com_nq_account_connection_problem, Toast.LENGTH_LONG).show();
    }
}
