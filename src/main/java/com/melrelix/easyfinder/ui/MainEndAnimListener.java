/*
 * Final step of the header prompt chain. When the header's disappear animation ends, the header
 * view is set to GONE so it no longer takes layout space.
 */
package com.melrelix.easyfinder.ui;

import android.view.View;
import android.view.animation.Animation;

class MainEndAnimListener implements Animation.AnimationListener {
	
	final MainStartAnimListener parent;
	
	MainEndAnimListener(MainStartAnimListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		parent.activity.headerView.setVisibility(View.GONE);			
	}

	@Override
	public void onAnimationRepeat(Animation animation) {		
	}

	@Override
	public void onAnimationStart(Animation animation) {		
	}

}
