/*
 * Runs the opening of the prompt sequence. When the main animation begins, the bottom panel is
 * shown and slides up while the left hint image slides in. When it ends, the swipe handle is
 * hidden and the header slides away, and MainEndAnimListener removes the header once that
 * finishes.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melrelix.easyfinder.R;

class MainStartAnimListener implements Animation.AnimationListener {
	
	final MainActivity activity;
	
	MainStartAnimListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
        
        activity.swipeHandle.setVisibility(View.GONE);

        Animation moveDownAnim = AnimationUtils.loadAnimation(activity, R.anim.prompt_header_disappear);
        activity.headerView.startAnimation(moveDownAnim);
        
        moveDownAnim.setAnimationListener(new MainEndAnimListener(this));        
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		Animation moveUpAnim = AnimationUtils.loadAnimation(activity, R.anim.prompt_footer_appear);
        // The panel must be VISIBLE before its animation starts, or the slide-up would not be
        // seen.
        activity.bottomPanel.setVisibility(View.VISIBLE);
        activity.bottomPanel.startAnimation(moveUpAnim);
        
        Animation leftHintAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_left);
        activity.leftHintImage.startAnimation(leftHintAnim);
        
        
	}

}
