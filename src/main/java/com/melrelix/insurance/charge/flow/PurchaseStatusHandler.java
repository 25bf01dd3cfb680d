/*
 * Sends state 3 or 9 and checks the reply in a fixed order. A policy or renewal id means the
 * purchase was granted. 9001 and other non-zero results fail with a report. A repeat run with
 * restart false ends with 1, and a first run shows the options. Before the options screen opens,
 * the flow state is saved and the starting activity becomes the shared owner that later payment
 * answers use.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.content.Intent;

import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.charge.ChargeOption;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.payment.MultiChargesActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * States 3 (buy) and 9 (renew): fetches the charge options for the client scene and shows them;
 * started again from the options screen (restart false) it asks whether the purchase went
 * through.
 */
public class PurchaseStatusHandler extends ChargeController {
	public PurchaseStatusHandler(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		int result = resultOf(reply);
		if (reply.containsKey("policy_id") || reply.containsKey("policy_renew_id")) {
			granted(reply);
		} else if (result == 9001) {
			report("9001");
			done(1);
		} else if (result != 0) {
			report("5001");
			done(1);
		} else if (!restart) {
			// nothing paid yet: the options screen offers retry or close
			done(1);
		} else {
			showOptions(reply);
		}
	}

	private void showOptions(Map<String, String> reply) {
		ArrayList<ChargeOption> options = ChargeOption.fromReply(reply);
		// An empty option list is handled like a server failure and reports "5001".
		if (options.isEmpty()) {
			report("5001");
			done(1);
			return;
		}
		TaskDispatcher.saveFlowState();
		MultiChargesActivity.activeBaseActivity = activity;
		Intent intent = new Intent(context, MultiChargesActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("multichargeoptionlist", options);
		intent.putExtra("clientScene", flow);
		// The current state goes along as nextcmdyes and the scene as clientScene; isSinglePayment
		// is true only when there is exactly one option.
		intent.putExtra("nextcmdyes", state);
		intent.putExtra("chargeprompt", reply.get("message"));
		intent.putExtra("isSinglePayment", options.size() == 1);
		context.startActivity(intent);
	}
}
