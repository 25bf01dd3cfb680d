/*
 * onSlideProgress fires on every animation frame, and onPageSelected fires once when a slide
 * settles on a different page.
 */
package com.melrelix.insurance.util;

/** Told when a SlideLayout changes or scrolls between pages. */
public interface SlideListener {
	void onPageSelected(int old, int now);

	/** old and now page, left edge before, parent width, left edge now. */
	void onSlideProgress(int old, int now, int oldLeft, int parentWidth, int currentLeft);
}
