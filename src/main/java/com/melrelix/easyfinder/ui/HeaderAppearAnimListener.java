package com.melrelix.easyfinder.ui;

import android.view.animation.Animation;

class HeaderAppearAnimListener implements Animation.AnimationListener {

	final MainLayoutAnimationListener parent;

	HeaderAppearAnimListener(MainLayoutAnimationListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
