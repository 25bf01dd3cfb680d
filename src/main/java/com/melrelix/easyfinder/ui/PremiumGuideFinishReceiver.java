package com.melrelix.easyfinder.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PremiumGuideFinishReceiver extends BroadcastReceiver {

	final PremiumGuideActivity activity;

	PremiumGuideFinishReceiver(PremiumGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
