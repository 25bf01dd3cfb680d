/*
 * Runs any state that needs no special handling. The common fields plus Command and ClientScene go
 * out; a zero result ends with 0, and anything else, including an unreadable result, ends with 1.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;

import com.melrelix.insurance.activity.BaseActivity;

import java.util.Map;

/**
 * Step of an unknown state: sends its command and tells the listener how it went.
 */
public class FlowStepBase extends Processor {
	public FlowStepBase(BaseActivity activity, Context context) {
		super(activity, context);
	}

	@Override
	protected void onReply(Map<String, String> reply) {
		done(resultOf(reply) == 0 ? 0 : 1);
	}
}
