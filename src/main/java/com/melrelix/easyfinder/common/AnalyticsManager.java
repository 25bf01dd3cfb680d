/*
 * Lazily created singleton that forwards activity pause and resume and custom events to com.e.a.a.
 * On creation it passes the stored referrer source, or the channel from DeviceUtils when no
 * referrer is stored, along with an empty string.
 */
package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melrelix.easyfinder.core.ReferrerSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;

import java.util.Map;

public class AnalyticsManager
{
  private static AnalyticsManager instance = null;

  private AnalyticsManager(Context context)
  {
    String referrer = ServiceLocator.getInstance(context).referrerSettings.get(ReferrerSettingKey.referrerSource);
    if (!TextUtils.isEmpty(referrer))
      com.e.a.a.a(context, "", referrer);
    else
      com.e.a.a.a(context, "", DeviceUtils.getChannel(context));
  }

  /**
   * Synchronized so concurrent first calls build one instance. The constructor runs once with the
   * first caller's Context, and later Context arguments reach only the forwarded calls.
   */
  public static synchronized AnalyticsManager getInstance(Context context)
  {
    if (instance == null)
      instance = new AnalyticsManager(context);
    return instance;
  }

  public void onPause(Activity activity)
  {
    com.e.a.a.b(activity);
  }

  public void onResume(Activity activity)
  {
    com.e.a.a.a(activity);
  }

  public void sendEvent(Context context, String eventId, String label, Map<String, String> params)
  {
    com.e.a.a.a(context, eventId, label, params);
  }
}
