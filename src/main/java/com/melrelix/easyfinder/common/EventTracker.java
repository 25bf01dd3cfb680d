package com.melrelix.easyfinder.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EventTracker
{
  private static String subIdPrefix = "subId";

  public static void logEvent(Context paramContext, String paramString, String... paramArrayOfString)
  {
    if ((paramString != null) && (paramArrayOfString != null) && (paramContext != null))
    {
      Object localObject = new HashMap();
      ((Map)localObject).put("uid", AccountHelper.getUid(paramContext));
      String str = DeviceUtils.getImsi(paramContext.getApplicationContext());
      if ((!TextUtils.isEmpty(str)) && (str.length() > 6))
        ((Map)localObject).put("imsi", str.substring(0, 6));
      for (int i = 0; i < paramArrayOfString.length; i++)
        ((Map)localObject).put(subIdPrefix + i, paramArrayOfString[i]);
      AnalyticsManager.getInstance(paramContext).sendEvent(paramContext, paramString, str.substring(0, 6), (Map)localObject);
    }
  }

  public static void trackPause(Activity paramActivity)
  {
    AnalyticsManager.getInstance(paramActivity).onPause(paramActivity);
  }

  public static void trackResume(Activity paramActivity)
  {
    AnalyticsManager.getInstance(paramActivity).onResume(paramActivity);
  }
}
