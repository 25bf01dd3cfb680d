package com.melrelix.easyfinder.account.session;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.melrelix.easyfinder.account.PlatformAccount;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signs a platform account in at the account server off the main thread. The server creates the
 * account on its first sign-in and answers its user name and password, which are stored as
 * AccountKey.USERNAME and PASSWORD (the credentials of the contacts backup). The outcome goes to
 * the handler as message 310 (arg1 0 signed in, 1 wrong credentials, 2 refused) or 311 (no answer).
 * After cancel() nothing is stored or posted.
 */
public class LoginSession {
    private static final String TAG = "LoginSession";

    private final Activity activity;
    private final Handler handler;
    private volatile boolean canceled;

    public LoginSession(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void login(final int requestType, final PlatformAccount account) {
        canceled = false;
        new Thread(new Runnable() {
            public void run() {
                Message msg = Message.obtain(handler);
                try {
                    Map<String, String> reply = ServerRequest.post(ServerConfig.ADD_ACCOUNT_URL,
                            buildRequest(requestType, account));
                    msg.what = 310;
                    msg.arg1 = resultOf(reply);
                    if (msg.arg1 == 0 && !canceled) {
                        store(reply);
                    }
                } catch (IOException e) {
                    Logger.warn(TAG, "login failed: " + e);
                    msg.what = 311;
                }
                if (!canceled) {
                    msg.sendToTarget();
                }
            }
        }, TAG).start();
    }

    public void cancel() {
        canceled = true;
    }

    private static Map<String, String> buildRequest(int requestType, PlatformAccount account) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("RequestType", Integer.toString(requestType));
        fields.put("AccountType", account.getType());
        fields.put("AccountId", account.getId());
        fields.put("NickName", account.getNickName());
        fields.put("Email", account.getEmail());
        return fields;
    }

    private static int resultOf(Map<String, String> reply) {
        String result = reply.get("Result");
        if ("0".equals(result) && reply.get("Username") != null && reply.get("Password") != null) {
            return 0;
        }
        return "1".equals(result) ? 1 : 2;
    }

    private void store(Map<String, String> reply) {
        SettingsStore settings = ServiceLocator.getInstance(activity).accountInfo;
        settings.putString(AccountKey.USERNAME, reply.get("Username"));
        settings.putString(AccountKey.PASSWORD, reply.get("Password"));
    }
}
