/*
 * Answers each InfoProvider query by delegating to DeviceInfo with the stored context, so values
 * are read on every call and nothing is cached here.
 */
package com.melrelix.insurance.util;

import android.content.Context;

import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.provider.InfoProvider;

/**
 * InfoProvider backed by DeviceInfo, created when no provider is set. getMainOsId returns the
 * SDK code.
 */
final class DeviceInfoProvider implements InfoProvider {

	final Context context;
	
	DeviceInfoProvider(Context context) { this.context = context; }
	
	@Override
	public String getBid() {
		return DeviceInfo.getBid(context);
	}

	@Override
	public String getChannelId() {
		return DeviceInfo.getChannelId(context);
	}

	@Override
	public String getMainEditionId() {
		return DeviceInfo.getMainEditionId(context);
	}

	@Override
	public String getUid() {
		return DeviceInfo.getUid(context);
	}

	@Override
	public String getMainOsId() {
		return DeviceInfo.getSdkCode();
	}

	@Override
	public String getInstallType() {
		// A fixed value that does not depend on the context or the device.
		return "1";
	}
}
