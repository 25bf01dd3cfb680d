package com.melrelix.easyfinder.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.Logger;
import com.weibo.sdk.android.d;
import com.weibo.sdk.android.h;
import com.weibo.sdk.android.i;
import com.weibo.sdk.android.j;

/**
 * Receives Weibo authorization outcomes for the OAuthProcessor that started them.
 */
class WeiboAuthCallback implements d {

    final OAuthProcessor processor;

    WeiboAuthCallback(OAuthProcessor processor) {
        this.processor = processor;
    }

    /**
     * 如果取消，说明用户主动取消，那么也通知出去
     */
    public void a() {
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(processor.activity, R.string.com_nq_account_authorize_user_cancel, 1).show();
    }

    /**
     * With a userName, it saves the account and logs in at once as type 4. Without one, it first
     * looks the name up by uid through WeiboUserListener.
     */
    @Override
    public void a(Bundle values) {
        // 只记录键名，不记录令牌
        Logger.info("OAuthProcessor", "values:" + (values == null ? null : values.keySet()));
        String access_token = values.getString("access_token");
        final String uid = values.getString("uid");
        String userName = values.getString("userName");

        // This POST with the access token goes out before either branch runs. WeiboPostListener
        // only logs its result.
        j params = new j();
        params.a("access_token", access_token);
        params.a("status",
                processor.activity.getResources().getString(R.string.com_nq_account_default_msg,
                        "http://m.app.example/products/ef/?q=ef&c=209188&dmode=auto"));
        com.weibo.sdk.android.net.a.a("https://api.weibo.com/2/statuses/update.json", params,
                "POST", new WeiboPostListener(this));

        if (!TextUtils.isEmpty(userName)) {
            processor.showProgress();
            PlatformAccount account = new PlatformAccount();
            account.setId(uid);
            account.setToken(access_token);
            account.setNickName(userName);
            account.setType("SINA");

            processor.saveAccountInfo(4, uid, access_token, "", userName,
                    userName);
            // Fields are already saved at this point. loginType is set only when a session exists
            // to log in with.
            if (OAuthProcessor.sActiveSession != null) {
                OAuthProcessor.sActiveSession.login(103, account);
                processor.loginType = 4;
            }
        } else {
            j params2 = new j();
            params2.a("uid", uid);
            params2.a("access_token", access_token);
            com.weibo.sdk.android.net.a.a("https://api.weibo.com/2/users/show.json", params2, "GET",
                    new WeiboUserListener(this, uid, access_token));
        }
    }

    /**
     * The error text is shown in a long toast.
     */
    @Override
    public void a(h e) {
        e.printStackTrace();
        Toast.makeText(processor.activity, e.getMessage(), 1).show();
    }

    @Override
    public void a(i e) {
        e.printStackTrace();
    }
}
