// Stand-in for the Weibo sign-in SDK's request listener: reply text or error.
package com.weibo.sdk.android.net;

import com.weibo.sdk.android.i;

public interface g {
    void a(String response);

    void a(i e);
}
