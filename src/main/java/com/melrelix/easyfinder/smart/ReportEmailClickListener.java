/*
 * Click handler held for SmartMapActivity that opens ReportEmailDialog as a new activity, using
 * that map activity both as the intent context and as the starter.
 */
package com.melrelix.easyfinder.smart;

import android.content.Intent;
import android.view.View;

import com.melrelix.easyfinder.setting.ReportEmailDialog;

class ReportEmailClickListener implements View.OnClickListener {
	
	final SmartMapActivity activity;

	ReportEmailClickListener(SmartMapActivity mapActivity){
	    activity = mapActivity;
	}
	
    public void onClick(View v) {
	    Intent i = new Intent(activity, ReportEmailDialog.class);
		activity.startActivity(i);
    }
}
