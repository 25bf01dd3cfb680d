/*
 * Test helpers that read a screen's visible texts and work the home screen's drop-down menu. texts
 * walks the view tree from the window's decor view. openMenu finds the menu among the window
 * manager's views, because the menu does not live in the activity's own view tree. pick clicks a
 * row and returns the intent it started. menuRow chains a new home screen, openMenu and pick for
 * tests that need the intent of a given row.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.melrelix.easyfinder.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows (the texts of its visible text views) and taps the home menu's rows. */
public final class Screens {
	/**
	 * Private, so the class holds only static helpers and is never instantiated.
	 */
	private Screens() {
	}

	static List<String> texts(Activity activity) {
		List<String> out = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), out);
		return out;
	}

	static void collect(View view, List<String> out) {
		// A hidden parent stops the walk there, so its children are left out even if they are
		// marked VISIBLE.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and other TextView subclasses are collected too.
		if (view instanceof TextView) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** Taps the home screen's more button and returns the drop-down menu it opens. */
	static ListView openMenu(MainActivity main) {
		main.findViewById(R.id.main_btn_more).performClick();
		ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(WindowManager.class));
		ListView menu = null;
		for (View view : windows.getViews()) {
			// If several windows hold the list, the last one found is used.
			if (view.findViewById(R.id.target_lv) != null) {
				menu = (ListView) view.findViewById(R.id.target_lv);
			}
		}
		// Fails the test at once when the menu window was not found.
		assertNotNull(menu);
		return menu;
	}

	static Intent pick(ListView menu, int row) {
		// The row view is built through the adapter, because performItemClick needs a view. The
		// row position is also passed as the id.
		View item = menu.getAdapter().getView(row, null, (ViewGroup) menu);
		menu.performItemClick(item, row, row);
		// Returns null when the click started no activity.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the home screen, taps menu row {@code row} and returns the screen it starts. */
	public static Intent menuRow(int row) {
		return pick(openMenu(Robolectric.setupActivity(MainActivity.class)), row);
	}
}
