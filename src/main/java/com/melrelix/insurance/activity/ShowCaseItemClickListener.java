package com.melrelix.insurance.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.util.popwindow.PopupItem;

class ShowCaseItemClickListener implements AdapterView.OnItemClickListener {
	final ShowCaseActivity activity;
	
	ShowCaseItemClickListener(ShowCaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every branch dismisses the popup before doing anything else.
		switch (position) {
		case 0:
			activity.popupWindow.dismiss();
			Intent i = ClaimProcessActivity.createIntent(activity.context);
			activity.startActivity(i);
			break;
			
		case 1:
			activity.popupWindow.dismiss();
			// Position 1 opens either find-service or point-card activation, chosen by the item's
			// label text. popItems must hold at least two entries.
			PopupItem item = activity.popItems.get(1);
			if (item.text.equals(activity.getString(R.string.IS_home_policy_find_service_btn))) {
				activity.startActivity(FindServiceActivity.newIntent(activity.context));
				break;
			}
			activity.startActivity(PointCardActivate.createIntent(activity.context));
			break;
			
		case 2:
			activity.popupWindow.dismiss();
			activity.startActivity(FindServiceActivity.newIntent(activity.context));
			break;
			
		// Any other position only closes the popup.
		default:
			activity.popupWindow.dismiss();
			break;
		}
	}
}
