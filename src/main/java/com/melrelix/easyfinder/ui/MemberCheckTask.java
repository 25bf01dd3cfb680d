package com.melrelix.easyfinder.ui;

import java.util.TimerTask;

class MemberCheckTask extends TimerTask {

	final MainActivity activity;

	MemberCheckTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.showLoginPrompt();
	}

}
