/*
 * Click handler that closes the given TipLoginDialog by calling its finish method when tapped.
 */
package com.melrelix.easyfinder.smart;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final TipLoginDialog dialog;

	CloseClickListener(TipLoginDialog d){
	    dialog = d;
	}
	
	public void onClick(View v) {
	    dialog.finish();
	}


}
