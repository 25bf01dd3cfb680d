/*
 * Names the account and start-up values kept in the settings store. Renaming a constant changes
 * its stored key, so values saved under the old name are no longer read.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the app's account and start-up state; stored under the constant's name.
 */
public enum AccountSettingKey {
    enterAntilost,
    enterEasyFinderTime,
    oldversionCode,
    currentversioncode,
    isCoverInstall,
    isFirstRun,
    isShowPremiumGuidePage,
    scene31HasRegister,
    scene32HasRegister,
    scene33HasRegister,
    isShouldGuideMember,
    isFirstSeePhoneGetsLost,
    isGuideDone,
    isFirstEnterMainActivity,
    isSmartFinderAnimPlayed,
    exitAppTimes,
    isUninstallTipShowed,
    isPhoneGetsLostAnimPlayed,
    isPaySuccess,
    balance,
    uid,
    levelname,
    isregistered,
    expiredtime,
    usertype,
    isUserTypeChanged,
    ismember,
    next_freeuserinfocheck_time
}
