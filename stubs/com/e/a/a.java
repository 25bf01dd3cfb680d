// Stand-in for the analytics SDK (com.e.a.a): it sends nothing and only keeps what it is given.
package com.e.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a {

    /** Event ids and labels reported so far, as "id:label". */
    public static final List<String> events = new ArrayList<String>();

    /** Starts the SDK with an app key and the channel. */
    public static void a(Context context, String key, String channel) {
    }

    /** An activity came to the front. */
    public static void a(Activity activity) {
    }

    /** An activity left the front. */
    public static void b(Activity activity) {
    }

    /** Reports one event with its label and attributes. */
    public static void a(Context context, String id, String label, Map<String, String> attributes) {
        events.add(id + ":" + label);
    }
}
