/*
 * Drives the first half of the guide sequence. The top button is made unclickable while this
 * animation runs, and when it ends the bottom panel slides down with GuideEndAnimListener
 * attached, which restores clickability and marks the guide done.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melrelix.easyfinder.R;

class GuideStartAnimListener implements Animation.AnimationListener {
	
	final MainActivity activity;
	
	GuideStartAnimListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
        // Only a visible bottom panel gets the slide-down. If it is hidden, GuideEndAnimListener
        // is never attached here, so its clickable reset and guide-done flag are skipped.
        if (activity.bottomPanel.getVisibility() == View.VISIBLE) {
            Animation moveDownAnim = AnimationUtils.loadAnimation(activity, R.anim.prompt_footer_disappear);
            activity.bottomPanel.startAnimation(moveDownAnim);
            moveDownAnim.setAnimationListener(new GuideEndAnimListener(this));
        }
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
        activity.topButton.setClickable(false);
	}

}
