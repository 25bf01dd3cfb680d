/*
 * Horizontal pager: visible children sit side by side, each one layout width wide, and the view
 * scrolls so that one child fills it. Swipes and scrollToPage both end in a single ValueAnimator.
 * It drives scrollX to page times width and reports each frame and the settled page to the
 * optional SlideListener. The page field changes as soon as a slide starts, and onLayout realigns
 * the scroll to it only while no slide is running.
 */
package com.melrelix.insurance.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager over its visible children, each one page as wide as the layout; a swipe of a third of
 * the width or more turns the page, which slides over a short animation.
 */
public class SlideLayout extends ViewGroup {
	/**
	 * May stay null; both callbacks check it before calling.
	 */
	private SlideListener listener;
	/**
	 * Index among visible children, not child index.
	 */
	private int page = 0;
	/**
	 * X of the last ACTION_DOWN, shared by onInterceptTouchEvent and onTouchEvent.
	 */
	private float downX;
	/** The running slide to a page, null once it settled. */
	private ValueAnimator slide;
	private static final long SLIDE_MILLIS = 300;

	public SlideLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSlideListener(SlideListener listener) {
		this.listener = listener;
	}

	/**
	 * INVISIBLE children still count and take a page; only GONE ones are skipped, matching
	 * onLayout.
	 */
	private int pageCount() {
		int n = 0;
		for (int i = 0; i < getChildCount(); i++)
			if (getChildAt(i).getVisibility() != View.GONE)
				n++;
		return n;
	}

	/** Slides to the page, telling onSlideProgress as it moves and onPageSelected once it settled. */
	public void scrollToPage(int target) {
		int count = pageCount();
		if (count == 0)
			return;
		// Clamps to the visible pages, e.g. target 5 with 3 pages gives 2, and -1 gives 0.
		final int now = Math.max(0, Math.min(target, count - 1));
		// Ending a running slide jumps it to its end value and runs its end callback right away,
		// so old and oldLeft below are taken from the settled previous slide.
		if (slide != null)
			slide.end();
		final int old = page;
		final int oldLeft = getScrollX();
		page = now;
		slide = ValueAnimator.ofInt(oldLeft, now * getWidth()).setDuration(SLIDE_MILLIS);
		slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollTo((Integer) animation.getAnimatedValue(), 0);
				if (listener != null)
					listener.onSlideProgress(old, now, oldLeft, getWidth(), getScrollX());
			}
		});
		slide.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				slide = null;
				// Only a real change of page is reported; a slide back to the same page sends
				// progress alone.
				if (listener != null && old != now)
					listener.onPageSelected(old, now);
			}
		});
		slide.start();
	}

	public void scrollToScreen(int target) {
		scrollToPage(target);
	}

	/** A page number handed over from a check: shows that page. */
	public void onCheckResult(int target) {
		scrollToPage(target);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Every child, GONE ones included, is measured with the layout's own specs, so each can
		// fill one page.
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = 0;
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE)
				continue;
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
		// While a slide runs the animator owns scrollX; otherwise the page is realigned after a
		// size change, e.g. page 2 at width 720 gives scrollX 1440.
		if (slide == null)
			scrollTo(page * width, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			downX = ev.getX();
		// Takes the gesture from the children once the finger has moved more than a tenth of the
		// width, e.g. 108 px at 1080.
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 10f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			// A third of the width, e.g. 360 px at 1080, turns the page; a leftward swipe (dx < 0)
			// goes to the next page, and scrollToPage clamps at either end.
			if (Math.abs(dx) >= getWidth() / 3f)
				scrollToPage(dx < 0 ? page + 1 : page - 1);
		}
		// Always true, so the layout keeps receiving the gesture up to ACTION_UP.
		return true;
	}
}
