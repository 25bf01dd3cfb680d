package com.melrelix.insurance.activity;

/**
 * Posted through runOnUiThread so that refreshViews touches views on the UI thread.
 */
class HomeRefreshRunnable implements Runnable {
	final HomeUpdateCallback owner;
	
	HomeRefreshRunnable(HomeUpdateCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.activity.refreshViews();
	}
}
