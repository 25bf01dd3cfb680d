/*
 * Handles taps on the claim screen's popup list. Every tap closes the popup, and the first two
 * rows each open a screen.
 */
package com.melrelix.insurance.activity;

import android.view.View;
import android.widget.AdapterView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.util.popwindow.PopupItem;

class ClaimItemClickListener implements AdapterView.OnItemClickListener {
	ClaimProcessActivity activity;
	
	ClaimItemClickListener(ClaimProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		switch (position) {

		case 0:

			activity.popupWindow.dismiss();

			 if (activity.popItems != null) {

				// Row 0 is chosen by its label. If the first popup item has the find-service text,
				// FindServiceActivity opens; otherwise point-card activation opens. With no
				// popItems, only the popup closes.
				if (((PopupItem) activity.popItems.get(0)).text.equals(activity.getString(R.string.IS_home_policy_find_service_btn))){
					activity.startActivity(FindServiceActivity
							.newIntent(activity.context));
				}else {
					activity.startActivity(PointCardActivate.createIntent(activity.context));
				}
			
			 }

			break;

		case 1:

			activity.popupWindow.dismiss();

			activity.startActivity(FindServiceActivity
					.newIntent(activity.context));
			break;
		default:
			activity.popupWindow.dismiss();
			break;

		}
	}
}
