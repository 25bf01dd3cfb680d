package com.melrelix.insurance.util;

import android.content.Context;

import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.provider.InfoProvider;

/**
 * InfoProvider backed by DeviceInfo, created when no provider is set. Method names differ from the
 * DeviceInfo calls; for example, getDeviceId returns the channel id.
 */
final class DeviceInfoProvider implements InfoProvider {

	final Context context;
	
	DeviceInfoProvider(Context context) { this.context = context; }
	
	@Override
	public String getClientId() {
		return DeviceInfo.getBid(context);
	}

	@Override
	public String getDeviceId() {
		return DeviceInfo.getChannelId(context);
	}

	@Override
	public String getSimOperator() {
		return DeviceInfo.getMainEditionId(context);
	}

	@Override
	public String getUid() {
		return DeviceInfo.getUid(context);
	}

	@Override
	public String getAppVersion() {
		return DeviceInfo.getSdkCode();
	}

	@Override
	public String getProductType() {
		// The product type is always "1".
		return "1";
	}
}
