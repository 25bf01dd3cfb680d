package com.melrelix.easyfinder.smart;

import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

/**
 * Sends the user from the login tip to the sign-in choice screen and closes the tip.
 */
class TipSignInClickListener implements View.OnClickListener {
	
	final TipLoginDialog dialog;

	TipSignInClickListener(TipLoginDialog d){
	    dialog = d;
	}
	
    public void onClick(View v) {
		Intent i = new Intent(dialog.getApplicationContext(), SignInChoiceActivity.class);
		// The tip finishes right after the launch, so Back from sign-in does not return to it.
		dialog.startActivity(i);
		dialog.finish();
    }
}
