/*
 * Receives the result of the enter-check flow started by AppActivator. Only error code 0 stores
 * is_need_enter_check as false; any other code leaves the setting unchanged.
 */
package com.melrelix.insurance.util;

import android.content.Context;

import com.melrelix.insurance.charge.flow.EnterCheckListener;

final class EnterCheckCallback implements EnterCheckListener {

	final Context context;
	
	EnterCheckCallback(Context context) { this.context = context; }
	
	@Override
	public void onCheckResult(int errorCode) {
		if (errorCode == 0) {
			Logger.debug("test", "\u5173\u95ed\u540e\u53f0\u68c0\u6d4b\u673a\u5236");
            AppConfig.get(context).settingStore.putBoolean(SettingKey.is_need_enter_check, false);
		}
	}

}
