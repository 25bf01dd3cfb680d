package com.melrelix.easyfinder.ui;

import android.view.View;

/**
 * Ends the left-hint guide: the hint stops and leaves the home screen.
 */
class GuideEndRunnable implements Runnable {

	final GuideEndAnimListener parent;

	GuideEndRunnable(GuideEndAnimListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		MainActivity activity = parent.parent.activity;
		activity.leftHintImage.clearAnimation();
		activity.leftHintImage.setVisibility(View.GONE);
	}

}
