package com.melrelix.insurance.activity;

import android.content.Intent;
import android.view.View;

import com.melrelix.insurance.services.InsuranceService;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

class StartHideEntranceClickListener implements View.OnClickListener {
	final StartActivity activity;
	
	StartHideEntranceClickListener(StartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 隐藏服务入口
		AppConfig.getInstance(activity.context).preferences.putBoolean(SettingKey.policy_is_hide_service_entrance, Boolean.valueOf(true));
		// The hide flag is written first. After that the dialog closes, the service is started
		// with command 3 and the activity finishes.
		activity.hideServiceDialog.dismiss();
		Intent i = InsuranceService.createIntent(activity.context, 3);
		activity.startService(i);
		
		activity.finish();
	}
}
