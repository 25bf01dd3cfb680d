/*
 * Sends state 12 with the current policy id. It rebuilds the claim list from the reply's numbered
 * claim fields, stores it in PolicyRepository under the id's base part and saves the count. A
 * non-zero result reports "12001" and ends with 1.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.data.PolicyRepository;
import com.melrelix.insurance.model.ClaimRecord;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

import java.util.ArrayList;
import java.util.Map;

/**
 * State 12: fetches the claims of the current policy.
 */
public class VerifyProcessor extends Processor {
	public VerifyProcessor(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void addFields(Map<String, String> fields) {
		fields.put("policyId", AppConfig.getInstance(context).settingStore.getString(SettingKey.current_id));
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		if (resultOf(reply) != 0) {
			report("12001");
			done(1);
			return;
		}
		int count = 0;
		try {
			// A missing or non-numeric claim_count leaves count at 0, which gives an empty list.
			count = Integer.parseInt(reply.get("claim_count"));
		} catch (Exception e) {
		}
		ArrayList<ClaimRecord> claims = new ArrayList<ClaimRecord>();
		for (int i = 0; i < count; i++) {
			ClaimRecord c = new ClaimRecord();
			// With claim_count 2 the fields read are claim_0_time, claim_0_state and
			// claim_0_result, then the same for claim_1; missing fields stay null.
			c.time = reply.get("claim_" + i + "_time");
			c.state = reply.get("claim_" + i + "_state");
			c.result = reply.get("claim_" + i + "_result");
			claims.add(c);
		}
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// ShowClaimActivity reads them by the policy id without its "-n" suffix
		String id = store.getString(SettingKey.current_id);
		// An id "A-2" is stored under "A"; an id without a dash is used as it is.
		PolicyRepository.getInstance(context).setClaims(id.contains("-") ? id.substring(0, id.indexOf('-')) : id, claims);
		store.putString(SettingKey.current_claim_count, String.valueOf(count));
		// With no claims, the code reported is the same as for a failure, but the step still ends
		// with 0.
		report(count == 0 ? "12001" : "12002");
		done(0);
	}
}
