// Stand-in for the Weibo sign-in SDK's request parameters.
package com.weibo.sdk.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class j {
    public final Map<String, String> values = new LinkedHashMap<String, String>();

    public void a(String key, String value) {
        values.put(key, value);
    }
}
