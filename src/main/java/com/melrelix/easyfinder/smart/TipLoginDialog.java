package com.melrelix.easyfinder.smart;

import android.app.Activity;
import android.os.Bundle;

import com.melrelix.easyfinder.R;

/**
 * Small prompt shown when an option needs a signed-in account: Close dismisses it, Sign in opens
 * the sign-in choice.
 */
public class TipLoginDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_in_pop);
		findViewById(R.id.ic_close).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.text_sign_in_now).setOnClickListener(new TipSignInClickListener(this));
	}
}
