/*
 * Builds parameter maps for analytics events and hands them to the AnalyticsManager singleton, and
 * forwards activity pause and resume to it.
 */
package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EventTracker
{
  private static String subIdPrefix = "subId";

  public static void logEvent(Context context, String eventId, String... values)
  {
    // A null context, event id or values array sends nothing.
    if ((eventId != null) && (values != null) && (context != null))
    {
      Map<String, String> params = new HashMap<String, String>();
      params.put("uid", AccountHelper.getUid(context));
      String imsi = DeviceUtils.getImsi(context.getApplicationContext());
      // Only the first six characters of an IMSI longer than six are added.
      if ((!TextUtils.isEmpty(imsi)) && (imsi.length() > 6))
        params.put("imsi", imsi.substring(0, 6));
      // Each value is keyed by position. For example, values ("a", "b") become subId0=a and
      // subId1=b, beside uid and the IMSI prefix.
      for (int i = 0; i < values.length; i++)
        params.put(subIdPrefix + i, values[i]);
      AnalyticsManager.getInstance(context).sendEvent(context, eventId, imsi.substring(0, 6), params);
    }
  }

  public static void trackPause(Activity activity)
  {
    AnalyticsManager.getInstance(activity).onPause(activity);
  }

  public static void trackResume(Activity activity)
  {
    AnalyticsManager.getInstance(activity).onResume(activity);
  }
}
