package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

/**
 * Handles the phone-number result for the home screen. Only messages with arg1 equal to 1 are
 * acted on; all others are ignored.
 */
class HomeActivityHandler extends Handler {
	final HomeActivity activity;
	
	HomeActivityHandler(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) { // 获取手机号
		if (msg.arg1 == 1) {
			final String phoneNumber = (String) msg.obj;
			// A null or empty number shows the warning row instead. The number is saved under the
			// temp key, not the confirmed key, before flow type 7 starts.
			if (!TextUtils.isEmpty(phoneNumber)) {
				activity.phoneLayout.setVisibility(View.VISIBLE);
				activity.warningLayout.setVisibility(View.GONE);
				activity.policyPhoneText.setText(phoneNumber);
				AppConfig.getInstance(activity.context).preferences.putString(SettingKey.user_input_phone_crypt_temp, phoneNumber);
				TaskDispatcher.startFlowType7(activity, activity.context);
			} else {
				activity.warningLayout.setVisibility(View.VISIBLE);
				activity.phoneLayout.setVisibility(View.GONE);
			}
		}
	}
}
