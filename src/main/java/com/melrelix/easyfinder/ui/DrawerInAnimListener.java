package com.melrelix.easyfinder.ui;

import android.view.animation.Animation;

class DrawerInAnimListener implements Animation.AnimationListener {

	final MainActivity activity;

	DrawerInAnimListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.showMemberPopup();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
