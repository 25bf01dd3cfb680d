package com.melrelix.easyfinder.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melrelix.easyfinder.R;

/**
 * Update entry of the menu. The app names no update server, so it reports the installed version
 * as the latest one; closing the dialog closes the screen.
 */
public class UpdateDialog extends Activity implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AlertDialog.Builder(this)
				.setTitle(R.string.update_title)
				.setMessage(R.string.update_latest)
				.setPositiveButton(R.string.ok, this)
				.setOnCancelListener(this)
				.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		finish();
	}
}
