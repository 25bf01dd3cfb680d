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

  private AnalyticsManager(Context paramContext)
  {
    String str = ServiceLocator.getInstance(paramContext).referrerSettings.get(ReferrerSettingKey.referrerSource);
    if (!TextUtils.isEmpty(str))
      com.e.a.a.a(paramContext, "", str);
    else
      com.e.a.a.a(paramContext, "", DeviceUtils.getChannel(paramContext));
  }

  public static synchronized AnalyticsManager getInstance(Context paramContext)
  {
    if (instance == null)
      instance = new AnalyticsManager(paramContext);
    return instance;
  }

  public void onPause(Activity paramActivity)
  {
    com.e.a.a.b(paramActivity);
  }

  public void onResume(Activity paramActivity)
  {
    com.e.a.a.a(paramActivity);
  }

  public void sendEvent(Context paramContext, String paramString1, String paramString2, Map<String, String> paramMap)
  {
    com.e.a.a.a(paramContext, paramString1, paramString2, paramMap);
  }
}
