/*
 * Eighteen setting key names with no fields or methods, so each constant's name is its only data.
 */
package com.melrelix.easyfinder.core;

public enum SettingKey {
    androidMarketJson,
    longTimeReTryNum,
    isSupportInAppPaymentVersion,
    isSupportInAppPayment,
    transactionRef,
    transactionList,
    signature,
    sendReconfirmSmsContent,
    lastreconfirmtime,
    isrequestpurchase,
    selectedChargeId,
    isMandatory,
    isSupportMMInAppPayment,
    isSendMMPaymentInfo,
    NQOrderId,
    MMOrderId,
    MMPaySuccess,
    MMFailedReason
}
