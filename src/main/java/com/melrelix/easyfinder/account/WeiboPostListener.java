package com.melrelix.easyfinder.account;

import com.melrelix.easyfinder.core.Logger;
import com.weibo.sdk.android.i;

/**
 * Both success and failure of the status post are only logged. Neither affects sign-in.
 */
class WeiboPostListener implements com.weibo.sdk.android.net.g {

    final WeiboAuthCallback parent;

    WeiboPostListener(WeiboAuthCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a(i e) {
        e.printStackTrace();
    }

    @Override
    public void a(String msg) {
        Logger.info("OAuthProcessor", "授权成功，发布一条微博消息:" + msg);
    }
}
