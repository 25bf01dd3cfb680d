// Stand-in for the Weibo sign-in SDK's app configuration (app key and redirect URL).
package com.weibo.sdk.android;

public class b_2 {
    private final String appKey;
    private final String redirectUrl;

    private b_2(String appKey, String redirectUrl) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
    }

    public static b_2 a(String appKey, String redirectUrl) {
        return new b_2(appKey, redirectUrl);
    }
}
