package com.melrelix.easyfinder.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.PopupHelper;

/**
 * Wipe screen menu: row 0 my account (sign-in while no username is stored, else the
 * settings with the account), row 1 buy or activate (the buy dialog).
 */
class WipeMenuItemClickListener implements AdapterView.OnItemClickListener {

	final WipeDataActivity activity;

	WipeMenuItemClickListener(WipeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			Class<?> target = AccountHelper.isUsernameMissing(activity.getApplicationContext())
					? SignInChoiceActivity.class : SettingActivity.class;
			activity.startActivity(new Intent(activity, target));
		} else if (position == 1) {
			activity.showWipeDialog();
		}
		PopupHelper.postDelayedTask();
	}

}
