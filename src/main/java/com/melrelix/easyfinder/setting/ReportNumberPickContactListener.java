/*
 * Starts the system contact picker from the number dialog with request code PICK_CONTACT. The
 * result therefore comes back to that dialog's onActivityResult, where the code tells it apart
 * from other requests.
 */
package com.melrelix.easyfinder.setting;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contact picker; the picked contact comes back in ReportNumberDialog.onActivityResult.
 */
class ReportNumberPickContactListener implements View.OnClickListener {

	final ReportNumberDialog dialog;

	ReportNumberPickContactListener(ReportNumberDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
		dialog.startActivityForResult(intent, ReportNumberDialog.PICK_CONTACT);
	}
}
