/*
 * Opens the wipe screen's title menu as a string popup anchored to menuView, with the activity's
 * itemClickListener handling the picks.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.PopupHelper;

class WipeMenuClickListener implements View.OnClickListener {
	
	final WipeDataActivity activity;
	
	WipeMenuClickListener(WipeDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String[] strings;
		// Buy-or-activate is offered only to users whose type does not match and who are not
		// partners; every other user gets just My Account.
		if (!AccountHelper.isUserTypeMatched(activity.getApplicationContext())
				&& AccountHelper.getUserType(activity.getApplicationContext()) != AccountHelper.USER_TYPE_PARTNER) {
			strings = new String[] {
					activity.getString(R.string.my_account),
					activity.getString(R.string.main_menu_buy_or_active) };
		} else {
			strings = new String[] { activity.getString(R.string.my_account) };
		}
		PopupHelper.showStringPopup(activity, strings,
				activity.itemClickListener, activity.menuView);
	}

}
