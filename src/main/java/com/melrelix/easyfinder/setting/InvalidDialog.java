/*
 * Shows a title-less notice dialog from the dialog_invalid layout, and its OK button is handled by
 * InvalidDialogClickListener.
 */
package com.melrelix.easyfinder.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

public class InvalidDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_invalid);
		// When the "type" extra is 1, the title is swapped for the unhandled-upgrade-number text;
		// 0 (the default when the extra is absent) or any other value keeps the layout's own
		// title.
		int type = getIntent().getIntExtra("type", 0);
		if(type == 1){
			TextView text = (TextView)findViewById(R.id.invalid_title);
			text.setText(R.string.invalid_unhandled_upgrade_number_title);
		}
		findViewById(R.id.invalid_dialog_ok)
				.setOnClickListener(new InvalidDialogClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
