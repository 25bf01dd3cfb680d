package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

/**
 * Handles the phone-number result for the detail screen. Only messages with arg1 equal to 1 are
 * acted on.
 */
class HomeDetailActivityHandler extends Handler {
	final HomeDetailActivity activity;
	
	HomeDetailActivityHandler(HomeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) { // 获取手机号
		if (msg.arg1 == 1) {
			final String phoneNumber = (String) msg.obj;
			// A null or empty number shows the warning row. A valid number is saved under the temp
			// key, not the confirmed key, before flow type 7 starts.
			if (!TextUtils.isEmpty(phoneNumber)) {
				activity.phoneLayout.setVisibility(View.VISIBLE);
				activity.warningLayout.setVisibility(View.GONE);
				activity.phoneText.setText(phoneNumber);
				AppConfig.getInstance(activity.context).preferences.putString(SettingKey.user_input_phone_crypt_temp, phoneNumber);
				TaskDispatcher.startFlowType7(activity, activity.context);
			} else {
				activity.warningLayout.setVisibility(View.VISIBLE);
				activity.phoneLayout.setVisibility(View.GONE);
			}
		}
	}
}
