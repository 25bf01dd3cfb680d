package com.melrelix.insurance.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

class HomeDetailConfirmPhoneClickListener implements DialogInterface.OnClickListener {
	final HomeDetailActivity activity;
	
	HomeDetailConfirmPhoneClickListener(HomeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PreferenceStore pref = AppConfig.getInstance(activity.context).preferences;
		String temp = pref.getString(SettingKey.user_input_phone_crypt_temp, "");
		// Copies the temp number to the confirmed key and reloads policy info only when one was
		// stored. The dialog is dismissed in every case.
		if (!TextUtils.isEmpty(temp)) {
			pref.putString(SettingKey.user_input_phone_crypt, temp);
			activity.loadPolicyInfo();
		}		
		dialog.dismiss();
	}
}
