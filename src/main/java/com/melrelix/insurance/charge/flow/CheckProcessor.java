/*
 * Polls state 5. After each reply that names no policy, it schedules the same command again on the
 * main looper once pay_wait_time ms have passed. A reply with a policy id or renewal id goes to
 * granted. Running out of tries, the step being finished, or a network error all end in onUnpaid.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * State 5: asks the server whether the payment was confirmed, again every pay_wait_time ms up to
 * pay_wait_count times; without a confirmation the purchase has failed.
 */
public class CheckProcessor extends ChargeController {
	/**
	 * Counts replies that named no policy; it survives retries because the same instance is
	 * started again.
	 */
	private int tries = 0;

	public CheckProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (reply.containsKey("policy_id") || reply.containsKey("policy_renew_id")) {
			granted(reply);
			return;
		}
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// Stored first, so the server can change the wait count and wait time before the next try.
		store(reply, SettingKey.class);
		int count = store.getInt(SettingKey.pay_wait_count, 0);
		long wait = store.getLong(SettingKey.pay_wait_time, 0L);
		// With pay_wait_count 3, the first and second unconfirmed replies schedule a retry and the
		// third fails. With the default of 0, the first unconfirmed reply already fails.
		if (++tries < count && !isFinished()) {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				public void run() {
					// Checked again once the delay ends, since the step may have been cancelled or
					// finished in the meantime.
					if (!isFinished())
						start(state, background, flow);
				}
			}, wait);
		} else {
			onUnpaid();
		}
	}

	@Override
	protected void onNetworkError() {
		super.onNetworkError();
		// After the base handling, the purchase is treated as not paid: its screens close and the
		// fail page opens.
		onUnpaid();
	}
}
