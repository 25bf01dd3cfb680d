/*
 * Sends state 2 with the register flag and, on a zero result, copies every reply field named after
 * a policy or setting key into storage. When the reply asks for SMS registration and carries a
 * number, the SMS registration screen opens. Only when no activity is attached, as in the
 * background sync, does it post at most one reminder per run, counting each in notify_Times
 * against the limit in notify_Times_default. It then reports the product code and ends with 0; a
 * non-zero result ends with 1 and stores nothing.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrelix.android.NotificationUtils;
import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.activity.DialogActivity;
import com.melrelix.insurance.activity.SmsRegistrationActivity;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.info.ProductConfig;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 2, the daily enter: syncs the policy state, can-buy and renew flags from the server, and
 * opens the SMS registration when the server asks for it. The daily sync in the background then
 * reminds of a renewal, or of buying when there is no policy.
 */
public class ChargeProcessor extends Processor {
	/**
	 * Sent as "Y" or "N"; it stays false unless setRegister is called before start, because
	 * addFields reads it when the request is built.
	 */
	private boolean register = false;

	public ChargeProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	public void setRegister(boolean register) {
		this.register = register;
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("register", register ? "Y" : "N");
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) != 0) {
			done(1);
			return;
		}
		store(reply, PolicyField.class);
		store(reply, SettingKey.class);
		// the server asks for the registration SMS: its number and text go to the SMS screen
		if ("true".equals(reply.get(SettingKey.need_sms_reg.name())) && reply.containsKey("sms_number")) {
			Intent intent = new Intent(context, SmsRegistrationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(SmsRegistrationActivity.EXTRA_NUMBER, reply.get("sms_number"));
			intent.putExtra(SmsRegistrationActivity.EXTRA_CONTENT, reply.get("sms_content"));
			context.startActivity(intent);
		}
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// reminders stop once as many were posted as notify_Times_default allows
		if (activity == null && store.getInt(SettingKey.notify_Times, 0) < store.getInt(SettingKey.notify_Times_default, 0)) {
			// Renewal is checked first, so a renewable policy never also gets the buy reminder.
			// The buy reminder needs an empty stored policy id and policy_can_buy, which counts as
			// true when unset.
			if (store.getBoolean(SettingKey.can_re_new, false))
				remind(100001, context.getString(R.string.IS_show_remind_subtitle), store);
			else if (TextUtils.isEmpty(store.getString(PolicyField.policy_id)) && store.getBoolean(SettingKey.policy_can_buy, true))
				remind(100000, String.format(context.getString(R.string.IS_home_policy_payment_to_buy), "").trim(), store);
		}
		report(ProductConfig.productCode);
		done(0);
	}

	/** Posts a reminder whose tap opens the module's dialog: Yes buys (id 100000) or renews. */
	private void remind(int id, String text, PreferenceStore store) {
		Intent intent = new Intent(context, DialogActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("dialogtitle", text);
		intent.putExtra("dialogmessage", text);
		intent.putExtra("notificationID", id);
		intent.putExtra("dialogType", AppConstants.DIALOG_TYPE_CONFIRM);
		// The same id goes into the notification and into the notificationID extra, so the dialog
		// can tell which reminder was tapped.
		NotificationUtils.showNotification(context, intent, text,
				context.getString(R.string.IS_notification_desc_viewnow), R.drawable.is_icon_notification, id);
		// Grows by one for each posted reminder; nothing here resets it.
		store.putInt(SettingKey.notify_Times, store.getInt(SettingKey.notify_Times, 0) + 1);
	}
}
