/*
 * Read-only string getters that the host app implements.
 */
package com.melrelix.insurance.provider;

/**
 * What the host app tells the module about itself and the device.
 */
public interface InfoProvider {
	String getBid();

	String getChannelId();

	String getMainEditionId();

	String getMainOsId();

	String getUid();

	String getInstallType();
}
