/*
 * On submit, checks the typed address with DeviceUtils.isValidEmail. A valid address is saved
 * through AccountHelper and the dialog closes. If no address was known when the listener was
 * built, the locate and snapshot switches are turned on first. An invalid address only shows a
 * toast.
 */
package com.melrelix.easyfinder.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

/**
 * Saves a valid email. On first setup, it also turns on the locate and snapshot switches.
 */
class ReportEmailSubmitListener implements View.OnClickListener {

	final ReportEmailDialog dialog;
	final String existingEmail;

	ReportEmailSubmitListener(ReportEmailDialog dialog, String existingEmail) {
		this.dialog = dialog;
		this.existingEmail = existingEmail;
	}

	@Override
	public void onClick(View v) {
		String email = dialog.emailInput.getText().toString();
		if (DeviceUtils.isValidEmail(email)) {
			// existingEmail is the value captured when the dialog was created, so the switches are
			// turned on only if no email was stored then.
			if (TextUtils.isEmpty(existingEmail)) {
				SmartFinderSettings.setLocateSwitch(dialog.getApplicationContext(), true);
				SmartFinderSettings.setSnapshootSwitch(dialog.getApplicationContext(), true);
			}
			// Saved through the application context, which outlives the dialog that is finished
			// next.
			AccountHelper.setEmail(dialog.getApplicationContext(), email);
			dialog.finish();
		} else {
			// An invalid address leaves the dialog open with its text intact.
			Toast.makeText(dialog, R.string.email_address_invalid, Toast.LENGTH_SHORT).show();
		}
	}
}
