// Stand-in for the Weibo sign-in SDK's dialog error.
package com.weibo.sdk.android;

public class h extends Throwable {
    public h(String message) {
        super(message);
    }
}
