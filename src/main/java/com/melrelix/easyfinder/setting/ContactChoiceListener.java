/*
 * Click handler for the chooser of a contact's numbers. The tapped row index is used directly as
 * an index into the array given at construction, so that array must be in the same order as the
 * chooser's items.
 */
package com.melrelix.easyfinder.setting;

import android.content.DialogInterface;

/**
 * Puts the number chosen from a contact's numbers into the number field.
 */
class ContactChoiceListener implements DialogInterface.OnClickListener {

	final ReportNumberDialog dialog;
	final CharSequence[] numbers;

	ContactChoiceListener(ReportNumberDialog dialog, CharSequence[] numbers) {
		this.dialog = dialog;
		this.numbers = numbers;
	}

	@Override
	public void onClick(DialogInterface chooser, int which) {
		dialog.numberInput.setText(numbers[which]);
	}
}
