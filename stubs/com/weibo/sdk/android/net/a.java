// Stand-in for the Weibo sign-in SDK's asynchronous request runner. The Weibo API can't be
// reached here, so every request reports an error to its listener on the main thread.
package com.weibo.sdk.android.net;

import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.i;
import com.weibo.sdk.android.j;

public class a {
    /**
     * Ignores params and method; the SDK's runner sends them.
     */
    public static void a(final String url, j params, String method, final g listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.a(new i("Weibo API not reachable: " + url));
            }
        });
    }
}
