/*
 * Rebuilds the email suggestion list after each edit by pairing the typed text with the activity's
 * email suffixes, then refreshes the adapter and opens the dropdown.
 */
package com.melrelix.insurance.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EmailTextWatcher implements TextWatcher {
	BindEmailActivity activity;
	EmailSuggestAdapter adapter;
	
	EmailTextWatcher(BindEmailActivity activity, EmailSuggestAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}


	@Override
	public void afterTextChanged(Editable s) {

		String text = s.toString();
		adapter.items.clear();
		if (text.length() > 0) {

			for (int k = 0; k < activity.emailSuffixes.length; k++) {
				// With an @, only suffixes that start with the text from the last @ are kept,
				// joined to the part before the first @. For example, "ann@gm" keeps suffixes
				// beginning with "@gm" and prefixes them with "ann". Without an @, every suffix is
				// appended to the text.
				if (text.contains("@")) {
					String typedSuffix = text.substring(text.lastIndexOf("@"));
					String prefix = text.substring(0, text.indexOf("@"));
					if (activity.emailSuffixes[k].startsWith(typedSuffix)) {
						adapter.items.add(prefix + activity.emailSuffixes[k]);
					}
				} else {
					adapter.items.add(text + activity.emailSuffixes[k]);
				}

			}
		}
		
		adapter.notifyDataSetChanged();
		activity.emailEdit.showDropDown();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}	

}
