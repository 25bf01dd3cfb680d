/*
 * Stops the smart-finder animation, then sets its first-run view to GONE so the view also leaves
 * the layout.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;

class StopHideRunnable implements Runnable {
	
	final MainActivity activity;
	
	StopHideRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
        activity.smartFinderAnimation.stop();
        activity.firstRunAnimView.setVisibility(View.GONE);
	}

}
