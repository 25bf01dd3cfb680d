// Stand-in for the Weibo sign-in SDK's authorization listener: cancel, result, dialog error, error.
package com.weibo.sdk.android;

import android.os.Bundle;

public interface d {
    void a();

    void a(Bundle values);

    void a(h e);

    void a(i e);
}
