// Stand-in for the Weibo sign-in SDK's single-sign-on handler. There is no Weibo client or
// service here: authorization answers with the grant a sign-in service has handed over
// (SIGNED_IN, left null unless a test sets it), and with a cancel otherwise.
package com.weibo.sdk.android.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.b_2;
import com.weibo.sdk.android.d;

public class a {
    /** The grant (access_token, uid, optional userName) the next authorization answers with. */
    public static Bundle SIGNED_IN = null;

    private final Activity activity;
    private final b_2 config;

    /**
     * The activity and config are only stored here, while the Weibo SDK uses them to launch its
     * sign-in.
     */
    public a(Activity activity, b_2 config) {
        this.activity = activity;
        this.config = config;
    }

    /** Answers asynchronously on the main thread, as the SDK's own flow does. */
    public void a(final d listener) {
        final Bundle grant = SIGNED_IN;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (grant == null) {
                    listener.a();
                } else {
                    listener.a(new Bundle(grant));
                }
            }
        });
    }
}
