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
        Toast.makeText(processor.activity, R.string.com_nq_account_authorize_user_cancel, Toast.LENGTH_LONG).show();
    }

    /**
     * With a userName, it saves the account and logs in at once as type 4. Without one, it first
     * looks the name up by uid through WeiboUserListener.
     */
    @Override
    public void a(Bundle values) {
        // 只记录键名，不记录令牌
        Logger.info("OAuthProcessor", "values:" + (values == null ? null : values.keySet()));
        String accessToken = values.getString("access_token");
        final String uid = values.getString("uid");
        String userName = values.getString("userName");

        // This POST with the access token goes out before either branch runs. WeiboPostListener
        // only logs its result.
        j params = new j();
        params.a("access_token", accessToken);
        params.a("status",
                processor.activity.getResources().getString(R.string.com_nq_account_default_msg,
                        "http://m.app.example/products/ef/?q=ef&c=209188&dmode=auto"));
        com.weibo.sdk.android.net.a.a("https://api.weibo.com/2/statuses/update.json", params,
                "POST", new WeiboPostListener(this));

        if (!TextUtils.isEmpty(userName)) {
            processor.showProgress();
            PlatformAccount account = new PlatformAccount();
            account.setId(uid);
            account.setToken(accessToken);
            account.setNickName(userName);
            account.setType("SINA");

            processor.saveAccountInfo(4, uid, accessToken, "", userName,
                    userName);
            // Fields are already saved at this point. loginType is set only when a session exists
            // to log in with.
            if (OAuthProcessor.sActiveSession != null) {
                OAuthProcessor.sActiveSession.login(103, account);
                processor.loginType = 4;
            }
        } else {
            j userParams = new j();
            userParams.a("uid", uid);
            userParams.a("access_token", accessToken);
            com.weibo.sdk.android.net.a.a("https://api.weibo.com/2/users/show.json", userParams, "GET",
                    new WeiboUserListener(this, uid, accessToken));
        }
    }

    /**
     * The error text is shown in a long toast.
     */
    @Override
    public void a(h e) {
        e.printStackTrace();
        Toast.makeText(processor.activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(i e) {
        e.printStackTrace();
    }
}
