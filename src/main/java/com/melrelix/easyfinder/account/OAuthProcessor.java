package com.melrelix.easyfinder.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.session.LoginSession;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.weibo.sdk.android.a.a;
import com.weibo.sdk.android.b_2;

import java.io.IOException;

/**
 * Drives Google and Sina Weibo sign-in. It obtains a token and user info, stores the account
 * fields, and hands the account to the shared LoginSession. Results come back through AuthHandler.
 */
public class OAuthProcessor {

    private Handler handler;

    String authToken;

    int loginType;

    /**
     * Static so listeners and callbacks reach the session of the latest processor. Each new
     * processor replaces it.
     */
    static LoginSession sActiveSession = null;
    /**
     * Set while a Google user-info fetch runs. The back key cancels the session only while this is
     * true.
     */
    static boolean sLoading = false;
    Activity activity = null;

    ProgressDialog progressDialog = null;
    
    // 微博
    private b_2 weiboConfig;
    private a ssoHandler;
    private AccountManager accountManager;

    public OAuthProcessor(Activity activity) {
        handler = new AuthHandler(this);

        this.activity = activity;
        sActiveSession = new LoginSession(this.activity, handler);
    }

    /**
     * Email is written only when none is stored yet, so a later sign-in keeps the earlier email.
     * All other fields are overwritten every time.
     */
    final void saveAccountInfo(int loginType, String accountId, String oauthToken, String email,
            String nickName, String userName) {
        SettingsStore settingsStore = ServiceLocator.get(activity).settingsStore;
        settingsStore.putInt(AccountKey.ACCOUNT_TYPE, loginType);
        settingsStore.putString(AccountKey.ACCOUNT_ID, accountId);
        settingsStore.putString(AccountKey.OAUTH_TOKEN, oauthToken);
        if (TextUtils.isEmpty(AccountHelper.getEmail(activity))) {
            settingsStore.putString(AccountKey.EMAIL, email);
        }
        settingsStore.putString(AccountKey.NICK_NAME, nickName);
        settingsStore.putString(AccountKey.ACCOUNT_NAME, userName);
    }

    /**
     * Item labels follow the order of accounts, so the tapped index selects the matching Account.
     */
    private void showAccountPicker(Context context, Account[] accounts) {
        String[] emails = new String[accounts.length];
        for (int i = 0; i < accounts.length; i++) {
            emails[i] = accounts[i].name;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.com_nq_account_choose_title).setItems(emails,
                new AccountChoiceListener(this, accounts)).create().show();
    }

    /**
     * No-op without an active session. Once cleared, sActiveSession stays null until a new
     * OAuthProcessor is constructed.
     */
    public static void cancelAuth() {
        if (sActiveSession != null) {
            sActiveSession.cancel();
            sActiveSession = null;
            sLoading = false;
        }
    }

    /**
     * No Google account starts the add-account flow, whose result returns as message 1. One
     * account is fetched directly. Several accounts open a picker.
     */
    private void pickGoogleAccount() {
        Account[] accounts = accountManager.getAccountsByType("com.google");
        if (accounts.length > 0) {
            if (accounts.length > 1) {
                showAccountPicker(activity, accounts);
            } else {
                // account must be set before the task runs, because fetchGoogleUserInfo reads it.
                account = accounts[0];
                new FetchUserInfoTask(this).execute();
            }
        } else {
            AccountUtils.addGoogleAccount(activity, handler);
        }
    }

    Account account;

    /** Google's user-info endpoint; with a local replacement server set, that server's. */
    static final String USERINFO_URL = ServerConfig.LOCAL_SERVER == null
            ? "https://www.googleapis.com/oauth2/v1/userinfo"
            : ServerConfig.LOCAL_SERVER + "/oauth2/v1/userinfo";

    /**
     * Blocks on getResult, so it must run off the main thread, as FetchUserInfoTask does. Returns
     * "" with no account or on an exception, and null when the HTTP request failed.
     */
    final String fetchGoogleUserInfo() {
        AccountManagerFuture<Bundle> future = null;
        Bundle options = new Bundle();
        if (account != null) {
            future = accountManager.getAuthToken(account,
                    "oauth2:https://www.googleapis.com/auth/userinfo.profile", options, activity,
                    new AccountFutureCallback(this), null);
        }
        String json = "";
        if (future != null) {
            try {
                Bundle result = future.getResult();
                authToken = result.getString(AccountManager.KEY_AUTHTOKEN);
                json = AccountUtils.httpGet(USERINFO_URL + "?access_token=" + authToken);
                Logger.info("OAuthProcessor", "json:" + json);
                // The token is invalidated right after use, so the next sign-in requests a fresh
                // one instead of a cached one.
                accountManager.invalidateAuthToken("com.google", authToken);
                if (null == json) {
                    showError();
                    dismissProgress();
                }
            } catch (OperationCanceledException e) {
                e.printStackTrace();
            } catch (AuthenticatorException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    final void showProgress() {
        if (!isProgressShowing()) { // 防止重复show
            // Posted to the UI thread because callers may run on other threads.
            activity.runOnUiThread(new ShowProgressTask(this));
        }
    }

    private boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    final void dismissProgress() {
        // A dialog on a finishing activity is left alone.
        if (activity != null && !activity.isFinishing() && isProgressShowing()) {
            progressDialog.dismiss();
        }
    }

    final void showError() {
        // The error is only shown while this activity is on top.
        if (DeviceUtils.isActivityOnTop(activity, activity.getComponentName().getClassName())) {
            activity.runOnUiThread(new ShowErrorToast(this));
        }
    }

    /**
     * accountManager must be set here before any Google lookup uses it.
     */
    public void start() {
        accountManager = AccountManager.get(activity);
        pickGoogleAccount();
    }

    /**
     * 启动新浪微博授权流程。
     * 
     * @return 微博认证处理handler
     */
    public a startWeiboAuth() {
        weiboConfig = b_2.a("YOUR_WEIBO_APP_KEY", "http://st2.app.example/oauth2callback?auther_from=sina");

        try {
            // A missing class is only logged; the construction below is not skipped.
            Class.forName("com.weibo.sdk.android.a.a");
        } catch (ClassNotFoundException e) {
            Logger.info("OAuthProcessor", "com.weibo.sdk.android.sso.SsoHandler not found");
            e.printStackTrace();
        }

        ssoHandler = new a(activity, weiboConfig);
        // 授权是异步的，结果回调给 WeiboAuthCallback
        ssoHandler.a(new WeiboAuthCallback(this));
        return ssoHandler;
    }

    /**
     * onReceive is empty, so a received intent triggers no action.
     */
    public static class AccountVerifierReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {

        }

    }
}
