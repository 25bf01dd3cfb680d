/*
 * Sends state 6 and, on a zero result, stores the reply's policy and setting fields.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 6: refreshes the stored policy while it waits to take effect.
 */
public class UpdateProcessor extends Processor {
	public UpdateProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	public void setBackgroundUpdate(boolean backgroundUpdate) {
		this.background = backgroundUpdate;
	}

	@Override
	public void start(int state, boolean background, int flow) {
		// Once setBackgroundUpdate(true) has been called, every start runs in the background even
		// when the caller asks for the foreground, so no progress dialog appears.
		super.start(state, background || this.background, flow);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) != 0) {
			done(1);
			return;
		}
		store(reply, PolicyField.class);
		store(reply, SettingKey.class);
		done(0);
	}
}
