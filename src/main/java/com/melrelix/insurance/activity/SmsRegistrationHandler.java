package com.melrelix.insurance.activity;

import android.os.Handler;
import android.os.Message;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.CustomDialogBuilder;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.SettingKey;

class SmsRegistrationHandler extends Handler {
	final SmsRegistrationActivity activity;
	
	SmsRegistrationHandler(SmsRegistrationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Message 1000 starts the code-4 flow. Message 1002 means sending failed and shows an
		// error dialog. Message 1003 means the message was sent: it shows a notice, posts 1000
		// after 10000 ms (10 s) and clears need_sms_reg.
		if (msg != null && msg.what == 1000) {
			TaskDispatcher.startFlowWithCode(activity, activity.context, 4);
		} else if (msg == null || msg.what != 1000) {
			if (msg != null && msg.what == 1002) {
				activity.dismissProgressDialog();
				CustomDialogBuilder builder = CustomDialog.builder(activity.context);
				builder.setTitleRes(R.string.IS_worm_tip).setMessageRes(R.string.IS_sms_send_failed).setCancelable(true);
				builder.setPositiveButtonRes(R.string.IS_lable_ok, new SmsRegistrationErrorDismissListener(this));
				activity.dialog = builder.create();
				activity.dialog.show();
			} else if (msg != null && msg.what == 1003) {
				activity.showDialog(activity.getString(R.string.IS_register_sms_send_ok), activity.getString(R.string.IS_worm_tip));
				activity.handler.sendEmptyMessageDelayed(1000, 10000L);
				AppConfig.getInstance(activity.context).preferences.putBoolean(SettingKey.need_sms_reg, Boolean.valueOf(false));
			}
		}
	}
}
