package com.melrelix.easyfinder.account;

import android.text.TextUtils;

import com.melrelix.easyfinder.core.Logger;
import com.weibo.sdk.android.i;
import com.weibo.sdk.android.net.g;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the uid and token from authorization so the user lookup can complete the Weibo sign-in.
 */
class WeiboUserListener implements g {

    final WeiboAuthCallback parent;
    final String userId;
    final String accessToken;

    WeiboUserListener(WeiboAuthCallback parent, String uid, String token) {
        this.parent = parent;
        userId = uid;
        accessToken = token;
    }

    @Override
    public void a(i e) {
        Logger.warn("OAuthProcessor", "WeiboException");
        e.printStackTrace();
    }

    @Override
    public void a(String response) {
        Logger.debug("OAuthProcessor", "response:" + response);
        // An empty response does nothing. Progress is shown only once a non-empty response
        // arrives.
        if (!TextUtils.isEmpty(response)) {
            try {
                parent.processor.showProgress();
                JSONObject json = new JSONObject(response);
                // screen_name is required; if it is missing, the JSONException dismisses progress
                // and skips saving and login. It serves as both nick name and account name.
                String screenName = json.getString("screen_name");
                PlatformAccount account = new PlatformAccount();
                account.setId(userId);
                account.setToken(accessToken);
                account.setNickName(screenName);
                account.setType("SINA");
                parent.processor.saveAccountInfo(4, userId, accessToken, "",
                        screenName, screenName);

                if (OAuthProcessor.sActiveSession != null) {
                    OAuthProcessor.sActiveSession.login(103, account);
                    parent.processor.loginType = 4;
                }
            } catch (JSONException e) {
                parent.processor.dismissProgress();
                e.printStackTrace();
            }
        }
    }

}
