/*
 * Runs when the guide's footer slide-down ends. It makes the top button clickable again, since the
 * start listener disabled it, records the guide as done in preferences, and schedules a follow-up
 * on the exit handler.
 */
package com.melrelix.easyfinder.ui;

import android.view.animation.Animation;

import com.melrelix.easyfinder.core.AccountSettingKey;

class GuideEndAnimListener implements Animation.AnimationListener {
	
	final GuideStartAnimListener parent;
	
	GuideEndAnimListener(GuideStartAnimListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		parent.activity.topButton.setClickable(true);
		parent.activity.preferences.putBoolean(AccountSettingKey.isGuideDone, true);
		// 5 * 1000 = 5000 ms. The runnable receives this listener so it can reach the activity
		// through parent.
		parent.activity.exitHandler.postDelayed(new GuideEndRunnable(this), 5 * 1000);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
