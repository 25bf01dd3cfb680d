/*
 * Stores and reads the signed-in account's profile through ServiceLocator. Username, email and
 * account name come from accountInfo, while uid, level, balance, expiry, user type and member
 * state are kept as strings in accountSettings. saveAccountInfo copies a server reply held in
 * ContentValues into those settings. Around that copy it compares the user type and member state
 * before and after, so it can record whether the type changed and turn the tracking and wipe
 * switches on or off when membership is gained or lost. updateBusinessData parses a '#'-separated
 * field into the backup settings, and the other getters and setters each read or write one key.
 */
package com.melrelix.easyfinder.common;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrelix.android.NotificationUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.smart.SmartFinderSettings;
import com.melrelix.easyfinder.ui.MainActivity;

public class AccountHelper
{
  /**
   * isUserTypeMatched pairs MEMBER_USER_TYPE with the member state and NON_MEMBER_USER_TYPE with
   * the non-member state. NON_MEMBER_USER_TYPE is also the fallback getUserType returns when the
   * stored value is missing or unparsable.
   */
  public static int MEMBER_USER_TYPE = 1;
  /**
   * setMemberState writes MEMBER_FALSE or MEMBER_TRUE to the ismember key, and isMember compares
   * the stored value against MEMBER_TRUE without regard to case.
   */
  private static String MEMBER_FALSE = "";
  private static String MEMBER_TRUE = "";
  public static int NON_MEMBER_USER_TYPE = 32;
  public static int USER_TYPE_PARTNER = 16;

  public static boolean isUsernameMissing(Context paramContext)
  {
    // True for a null or a zero-length username. enableMemberMode uses this to refuse to switch
    // tracking on for an account without a username.
    return (getUsername(paramContext) == null) || (getUsername(paramContext).length() <= 0);
  }

  public static String getAccountName(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountInfo.get(AccountKey.ACCOUNT_NAME);
  }

  public static String getBalance(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.balance, "0");
  }

  /**
   * Differs from copyValue in that a key holding a null or empty value is skipped, so a blank
   * reply field never overwrites what is stored. For example, {"Balance": ""} leaves the stored
   * balance unchanged.
   */
  public static void copyStringValue(String paramString, AccountSettingKey paramAccountSettingKey, ContentValues paramContentValues, SettingsStore paramSettingsStore)
  {
    if (paramContentValues.containsKey(paramString))
    {
      String str = paramContentValues.getAsString(paramString);
      if (!TextUtils.isEmpty(str))
        paramSettingsStore.putString(paramAccountSettingKey, str);
    }
  }

  /**
   * Stores any value present under the key, even an empty one. For example, {"expriedTime": ""}
   * replaces the stored expiredtime with an empty string.
   */
  public static void copyValue(String paramString, AccountSettingKey paramAccountSettingKey, ContentValues paramContentValues, SettingsStore paramSettingsStore)
  {
    if (paramContentValues.containsKey(paramString))
      paramSettingsStore.putString(paramAccountSettingKey, paramContentValues.getAsString(paramString));
  }


  public static void saveAccountInfo(Context paramContext, ContentValues paramContentValues)
  {
    SettingsStore localSettingsStore = ServiceLocator.getInstance(paramContext).accountSettings;
    copyStringValue("UID", AccountSettingKey.uid, paramContentValues, localSettingsStore);
    copyStringValue("LevelName", AccountSettingKey.levelname, paramContentValues, localSettingsStore);
    copyStringValue("IsRegistered", AccountSettingKey.isregistered, paramContentValues, localSettingsStore);
    copyStringValue("Balance", AccountSettingKey.balance, paramContentValues, localSettingsStore);
    copyValue("expriedTime", AccountSettingKey.expiredtime, paramContentValues, localSettingsStore);
    // The user type is read before the copy so it can be compared afterwards. For example, stored
    // 32 and reply UserType "1" gives i=32 and then 1, so isUserTypeChanged becomes true. A reply
    // without UserType, or with an empty one, always leaves the flag false, because every save
    // rewrites it.
    int i = getUserType(paramContext);
    copyStringValue("UserType", AccountSettingKey.usertype, paramContentValues, localSettingsStore);
    if (getUserType(paramContext) != i)
      ServiceLocator.getInstance(paramContext).accountSettings.putBoolean(AccountSettingKey.isUserTypeChanged, true);
    else
      ServiceLocator.getInstance(paramContext).accountSettings.putBoolean(AccountSettingKey.isUserTypeChanged, false);
    // Only a change of member state acts: gaining it calls enableMemberMode, losing it shows the
    // guide notification and then disableMemberMode. An unchanged state leaves both switches as
    // they are.
    boolean bool1 = isMember(paramContext);
    copyStringValue("isMember", AccountSettingKey.ismember, paramContentValues, localSettingsStore);
    boolean bool2 = isMember(paramContext);
    if ((!bool1) && (bool2))
    {
      enableMemberMode(paramContext);
    }
    else if ((bool1) && (!bool2))
    {
      showGuideNotification(paramContext);
      disableMemberMode(paramContext);
    }
  }

  /**
   * A missing BusinessData key leaves the backup settings untouched, while a present but empty
   * value clears both network number and backup time. Field 0 is never used. For example, "a#t#n"
   * stores backup time from "t" and network number "n".
   */
  public static void updateBusinessData(Context paramContext, ContentValues paramContentValues)
  {
    if (paramContentValues.containsKey("BusinessData"))
    {
      String businessData = paramContentValues.getAsString("BusinessData");
      SettingsStore backupSettings = ServiceLocator.getInstance(paramContext).backupSettings;
      if (!TextUtils.isEmpty(businessData))
      {
        String[] parts = businessData.split("#");
        String backupTime = "";
        String networkNum = "";
        if (parts.length > 1)
          backupTime = parts[1];
        if (parts.length > 2)
          networkNum = parts[2];
        if (!TextUtils.isEmpty(networkNum))
          backupSettings.putString(BackupKeys.contacts_network_num, networkNum);
        if (!TextUtils.isEmpty(networkNum))
          backupSettings.putString(BackupKeys.contacts_backup_time, backupTime.split("")[0]);
        // Runs for any non-empty BusinessData. Input "a#t" stores nothing because networkNum stays
        // empty, yet it still clears contactChanged.
        backupSettings.putBoolean(BackupKeys.contactChanged, false);
      }
      else
      {
        backupSettings.putString(BackupKeys.contacts_network_num, "");
        backupSettings.putString(BackupKeys.contacts_backup_time, "");
      }
    }
  }

  public static void disableMemberMode(Context paramContext)
  {
    // Both switches are turned off together.
    SmartFinderSettings.setTrackingSwitch(paramContext, false);
    SmartFinderSettings.setWipeSwitch(paramContext, false);
  }

  public static void enableMemberMode(Context paramContext)
  {
    // Without a username nothing changes. When enabling, tracking is switched on while wipe is
    // still set off.
    if (!isUsernameMissing(paramContext))
    {
      SmartFinderSettings.setTrackingSwitch(paramContext, true);
      SmartFinderSettings.setWipeSwitch(paramContext, false);
    }
  }

  public static String getEmail(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountInfo.get(AccountKey.EMAIL);
  }

  public static String getExpiredTime(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.expiredtime, "");
  }

  public static String getLevelName(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.levelname, "0");
  }

  public static String getMemberState(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.ismember, MEMBER_FALSE);
  }

  public static String getUid(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.uid, "0");
  }

  public static String getUsername(Context paramContext)
  {
    return ServiceLocator.getInstance(paramContext).accountInfo.get(AccountKey.USERNAME);
  }

  public static int getUserType(Context paramContext)
  {
    // An unset key yields the non-member type as its default. A stored value that is not an
    // integer, such as "abc", also ends as NON_MEMBER_USER_TYPE through the catch below.
    String str = ServiceLocator.getInstance(paramContext).accountSettings.getString(AccountSettingKey.usertype, String.valueOf(NON_MEMBER_USER_TYPE));
    int i = NON_MEMBER_USER_TYPE;
    try
    {
      i = Integer.parseInt(str);
    }
    catch (Exception localException)
    {
      // unparsable value keeps the non-member type
    }
    return i;
  }

  public static boolean isMember(Context paramContext)
  {
    return getMemberState(paramContext).equalsIgnoreCase(MEMBER_TRUE);
  }

  public static boolean isUserTypeMatched(Context paramContext)
  {
    boolean bool = false;
    // True only for non-member with NON_MEMBER_USER_TYPE, or member with MEMBER_USER_TYPE. A
    // member whose type is USER_TYPE_PARTNER gives false.
    if (((!isMember(paramContext)) && (getUserType(paramContext) == NON_MEMBER_USER_TYPE)) || ((isMember(paramContext)) && (getUserType(paramContext) == MEMBER_USER_TYPE)))
      bool = true;
    return bool;
  }

  public static void setEmail(Context paramContext, String paramString)
  {
    ServiceLocator.getInstance(paramContext).accountInfo.putString(AccountKey.EMAIL, paramString);
  }

  public static void setLevelName(Context paramContext, String paramString)
  {
    ServiceLocator.getInstance(paramContext).accountSettings.putString(AccountSettingKey.levelname, paramString);
  }

  public static void setMemberState(Context paramContext, boolean paramBoolean)
  {
    String str = MEMBER_FALSE;
    if (paramBoolean)
      str = MEMBER_TRUE;
    ServiceLocator.getInstance(paramContext).accountSettings.putString(AccountSettingKey.ismember, str);
  }

  public static void setUid(Context paramContext, String paramString)
  {
    ServiceLocator.getInstance(paramContext).accountSettings.putString(AccountSettingKey.uid, paramString);
  }

  public static void setUserType(Context paramContext, int paramInt)
  {
    // Stored as a decimal string, which getUserType parses back.
    ServiceLocator.getInstance(paramContext).accountSettings.putString(AccountSettingKey.usertype, String.valueOf(paramInt));
  }

  private static void showGuideNotification(Context paramContext)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(paramContext, MainActivity.class);
    // Tapping the notification opens MainActivity.
    NotificationUtils.showNotification(paramContext, localIntent, paramContext.getString(R.string.app_name), paramContext.getString(R.string.member_lost_notice), R.drawable.icon_notification_normal, 3);
    // Records isShouldGuideMember as true after the notification is posted.
    ServiceLocator.getInstance(paramContext).accountSettings.putBoolean(AccountSettingKey.isShouldGuideMember, true);
  }
}
