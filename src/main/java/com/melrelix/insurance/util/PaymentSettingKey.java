/*
 * Key enum for payment settings.
 */
package com.melrelix.insurance.util;

public enum PaymentSettingKey {
	isSupportMMInAppPayment,
}
