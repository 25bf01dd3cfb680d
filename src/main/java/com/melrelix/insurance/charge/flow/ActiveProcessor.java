package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.BackgroundKeys;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 14: registers the device; the server issues the uid. Then the state the caller asked
 * for (eventType) runs with the caller's flow.
 */
public class ActiveProcessor extends Processor {
	private final int eventType;
	private boolean backgroundRegister = true;

	public ActiveProcessor(BaseActivity activity, Context context, int eventType) {
		super(activity, context);
		this.eventType = eventType;
	}

	public void setBackground(boolean background) {
		this.backgroundRegister = background;
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		PreferenceStore store = AppConfig.getInstance(context).backgroundStore;
		fields.put("register_time", String.valueOf(store.getLong(BackgroundKeys.register_time)));
		fields.put("background", backgroundRegister ? "Y" : "N");
		fields.put("channel", DeviceInfo.getChannelFromApk(context));
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		String uid = reply.get("uid");
		if (resultOf(reply) != 0 || TextUtils.isEmpty(uid)) {
			report("13001");
			done(1);
			return;
		}
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		store.put(BackgroundKeys.uid, uid);
		store.putBoolean(activity != null ? SettingKey.is_in_app_reg : SettingKey.is_out_app_reg, true);
		report("14001");
		done(0);
		if (eventType != 0 && eventType != 14)
			TaskDispatcher.startProcessor(this, activity, context, eventType, activity == null, flow);
	}
}
