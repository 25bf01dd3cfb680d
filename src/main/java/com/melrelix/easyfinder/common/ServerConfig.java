/*
 * Holds device and app identifiers and service URLs as static fields filled once when the class
 * loads. The identifiers keep the values their sources returned at that moment. The static block
 * picks one URL set, then, when the easyfinder.server property is present, points three of the
 * URLs at that base.
 */
package com.melrelix.easyfinder.common;

import android.os.Build;

import com.melrelix.android.DeviceInfo;

public class ServerConfig
{
  /**
   * Static initializers run in textual order, so these fields and LOCAL_SERVER are set before the
   * static block below reads LOCAL_SERVER.
   */
  public static final String DEVICE_MODEL = Build.MODEL;
  public static final String DEVICE_IMEI = DeviceInfo.getImei();
  public static final String DEVICE_IMSI = DeviceInfo.getImsi();
  public static final String APP_VERSION = DeviceUtils.getVersion();
  public static final String APP_CHANNEL = AppConfig.CHANNEL;
  public static final String DEVICE_ID = DeviceInfo.getDeviceId();
  /** Base URL of the local replacement server (the "easyfinder.server" property), or null. */
  public static final String LOCAL_SERVER = System.getProperty("easyfinder.server");
  public static String APP_URL;
  public static String CONTACTS_URL;
  public static String ADD_ACCOUNT_URL;
  public static String CHANGE_PASSWORD_URL;
  public static String VERIFY_ACCOUNT_URL;
  public static String BACKUP_URL;
  public static String RESTORE_URL;
  public static String SYNC_URL;
  public static String US_SERVICE_URL;
  public static String GEOLOCATION_URL;

  static
  {
    // selects the server set; set 0 is built in
    switch (0)
    {
    // The selector is the constant 0, so this case always runs; cases 1, 2 and default are reached
    // only if the selector is changed. Default repeats case 0.
    case 0:
      APP_URL = "http://cn.service.example/BOSS_CS_ANTILOST/app.htm";
      CONTACTS_URL = "";
      ADD_ACCOUNT_URL = "http://cn.service.example/BOSS_CS_ANTILOST/addAccount.htm";
      CHANGE_PASSWORD_URL = "http://cn.service.example/BOSS_CS_ANTILOST/changeAccountPWD.htm";
      VERIFY_ACCOUNT_URL = "http://cn.service.example/BOSS_CS_ANTILOST/verifyAccount.htm";
      BACKUP_URL = "";
      RESTORE_URL = "";
      SYNC_URL = "";
      US_SERVICE_URL = "";
      GEOLOCATION_URL = "http://geo.service.example/geolocate?pv=";
      break;
    case 1:
      APP_URL = "http://verify.service.example/BOSS_CS_ANTILOST/app.htm";
      CONTACTS_URL = "";
      ADD_ACCOUNT_URL = "http://verify.service.example/BOSS_CS_ANTILOST/addAccount.htm";
      CHANGE_PASSWORD_URL = "http://verify.service.example/BOSS_CS_ANTILOST/changeAccountPWD.htm";
      VERIFY_ACCOUNT_URL = "http://verify.service.example/BOSS_CS_ANTILOST/verifyAccount.htm";
      BACKUP_URL = "";
      RESTORE_URL = "";
      SYNC_URL = "";
      US_SERVICE_URL = "http://us-verify.service.example/BOSS_US/UPSServlet";
      GEOLOCATION_URL = "http://verify.geo.service.example/geolocate?pv=";
      break;
    case 2:
      APP_URL = "";
      CONTACTS_URL = "http://release.service.example:8297/CommonContacts/app.htm";
      ADD_ACCOUNT_URL = "";
      CHANGE_PASSWORD_URL = "";
      VERIFY_ACCOUNT_URL = "http://release.service.example:8297/BOSS_CS_AL_02/verifyAccount.htm";
      BACKUP_URL = "";
      RESTORE_URL = "";
      SYNC_URL = "";
      US_SERVICE_URL = "http://release.service.example:8297/BOSS_USServlet";
      GEOLOCATION_URL = "http://release.service.example:8297/BOSS_CS_IOS/geolocate?pv=";
      break;
    default:
      APP_URL = "http://cn.service.example/BOSS_CS_ANTILOST/app.htm";
      CONTACTS_URL = "";
      ADD_ACCOUNT_URL = "http://cn.service.example/BOSS_CS_ANTILOST/addAccount.htm";
      CHANGE_PASSWORD_URL = "http://cn.service.example/BOSS_CS_ANTILOST/changeAccountPWD.htm";
      VERIFY_ACCOUNT_URL = "http://cn.service.example/BOSS_CS_ANTILOST/verifyAccount.htm";
      BACKUP_URL = "";
      RESTORE_URL = "";
      SYNC_URL = "";
      US_SERVICE_URL = "";
      GEOLOCATION_URL = "http://geo.service.example/geolocate?pv=";
      break;
    }
    // the local replacement server, when set, replaces the servers the app calls
    if (LOCAL_SERVER != null)
    {
      // For a property value S, APP_URL becomes S + "/app.htm", CONTACTS_URL S + "/contacts.htm"
      // and ADD_ACCOUNT_URL S + "/addAccount.htm". The other seven URLs keep their set 0 values. S
      // should not end in "/", or the paths get a double slash.
      APP_URL = LOCAL_SERVER + "/app.htm";
      CONTACTS_URL = LOCAL_SERVER + "/contacts.htm";
      ADD_ACCOUNT_URL = LOCAL_SERVER + "/addAccount.htm";
    }
  }
}
