/*
 * Ties a layout animation to the header prompt. As the animation starts, the header is made
 * visible and plays its appear animation chained to HeaderAppearAnimListener. As it ends, the
 * bottom panel is removed and the swipe handle appears.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melrelix.easyfinder.R;

class MainLayoutAnimationListener implements Animation.AnimationListener {
	
	final MainActivity activity;
	
	MainLayoutAnimationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.bottomPanel.setVisibility(View.GONE);
        activity.swipeHandle.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
        Animation headerAnim = AnimationUtils.loadAnimation(activity, R.anim.prompt_header_appear);
        // The header is made VISIBLE before its animation starts, so it is drawn while it animates
        // in.
        activity.headerView.setVisibility(View.VISIBLE);
        activity.headerView.startAnimation(headerAnim);
        headerAnim.setAnimationListener(new HeaderAppearAnimListener(this));

		
	}

}
