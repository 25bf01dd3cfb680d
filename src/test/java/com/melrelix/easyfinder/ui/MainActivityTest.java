/*
 * Tests the home screen: where its five buttons lead, the status text and new-log badge, and the
 * one-time hints and panel. It also covers the sign-in prompt for non-members and the back-key
 * exit rules. Each test seeds flags in the shared settings through ServiceLocator before building
 * MainActivity. Those flags decide which one-time hint or popup runs. The main looper is then
 * idled for set durations so posted animations and delayed work finish before the views are read.
 * Started activities, dialogs and extra windows are read from Robolectric shadows rather than from
 * the screen's own fields.
 */
package com.melrelix.easyfinder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.backup.contact.FindMyContactsActivity;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.smart.SmartFinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 5-7: the home screen, its hints and the way out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The application context that MainActivity and the ServiceLocator settings share.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Clicks a button and returns the class name of the activity it started. It throws if nothing
	 * was started or the started intent has no component.
	 */
	private String clickOpens(MainActivity main, int button) {
		main.findViewById(button).performClick();
		return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void fiveButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(SmartFinderActivity.class.getName(), clickOpens(main, R.id.main_button_smartfinder));
		assertEquals(FindPhoneActivity.class.getName(), clickOpens(main, R.id.main_button_findphone));
		assertEquals(FindMyContactsActivity.class.getName(), clickOpens(main, R.id.main_button_contact));
		assertEquals(WipeDataActivity.class.getName(), clickOpens(main, R.id.main_button_wipedata));
		assertEquals(TrackingActivity.class.getName(), clickOpens(main, R.id.main_button_wheretovisit));
	}

	@Test
	public void showsStatusAndNewLogBadge() {
		// The new-log flag is set before the activity is built, so the badge should show on the
		// first draw.
		ServiceLocator.getInstance(app).logSettings.put(LogKeys.has_new_log, Boolean.TRUE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(app.getString(R.string.smartfinder_status_off),
				((TextView) main.findViewById(R.id.main_smartfinder_status)).getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.new_log_tip).getVisibility());
		// Building the home screen must also start a service whose class name ends in MainService.
		assertTrue(shadowOf(app).getNextStartedService().getComponent().getClassName().endsWith("MainService"));
	}

	@Test
	public void firstFocusPlaysSmartFinderHint() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Focus is given explicitly, because the SmartFinder hint starts on the first window focus
		// and not on resume.
		controller.windowFocusChanged(true);
		MainActivity main = controller.get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_smartfinder_anim).getVisibility());
		assertTrue(main.smartFinderAnimation.isRunning());
		// Reading with a default of true checks that the first-visit flag was actually cleared, so
		// the hint plays once.
		assertFalse(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.isFirstEnterMainActivity, true));
	}

	@Test
	public void backShowsExitDialogThenNeedsDoubleBack() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// After the first Back, the stored exit counter must read 2; this is the state in which a
		// dialog is shown instead of the toast path.
		assertEquals(2, ServiceLocator.getInstance(app).settings.getInt(AccountSettingKey.exitAppTimes));
		dialog.findViewById(R.id.exit_dialog_cancel_btn).performClick();
		// Pressing the dialog's cancel button finishes the home screen.
		assertTrue(main.isFinishing());

		// With the counter at 4, Back takes the toast-and-double-press path instead of the dialog.
		ServiceLocator.getInstance(app).settings.put(AccountSettingKey.exitAppTimes, 4);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(app.getString(R.string.exit_prompt), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// After 2 seconds the first press no longer counts, so the press that follows only prompts
		// again. The press right after that comes within the window and finishes the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void keysOtherThanBackAreLeftToTheSystem() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Returning false means the event was not consumed, so keys other than Back pass through
		// to the system.
		assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
	}

	@Test
	public void shortFlingThatStartsOnThePanelLeavesItShown() {
		// Marking the SmartFinder hint as played keeps its animation from covering the panel
		// during the touch sequence.
		ServiceLocator.getInstance(app).settings.put(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.TRUE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Lets the delayed start-up work finish, so the panel's screen position is final before it
		// is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		View panel = main.findViewById(R.id.main_bottom_layout);
		int[] onScreen = new int[2];
		panel.getLocationOnScreen(onScreen);
		// 90 px down from just inside the panel's top: under the 150 px that hides it
		long t = SystemClock.uptimeMillis();
		int y = onScreen[1] + 5;
		// All three events use the same down time t. Only the event time advances, 10 ms per step,
		// so they form one gesture.
		main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		main.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 5, y + 45, 0));
		main.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, y + 90, 0));
		// Gives any hide animation time to finish before visibility is asserted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void hidingThePanelLeadsToTheMemberPopupOnNextResume() {
		ServiceLocator.getInstance(app).settings.put(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.TRUE);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// The menu button hides the bottom panel; the 1-second idle lets its animation end.
		main.findViewById(R.id.main_menu).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, main.findViewById(R.id.main_bottom_layout).getVisibility());
		// The popup appears on the resume after the panel was hidden, not right away.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The popup is added straight to the window manager rather than shown as a dialog, so it
		// is found among the window manager's views by its message view.
		ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(WindowManager.class));
		assertTrue(windows.getViews().stream().anyMatch(v -> v.findViewById(R.id.guide_message) != null));
	}

	@Test
	public void nonMemberFlaggedForGuidanceIsAskedToSignIn() {
		ServiceLocator.getInstance(app).accountSettings.putString(AccountSettingKey.ismember, "no");
		// A non-member with the guidance flag set is the case that triggers the sign-in prompt.
		ServiceLocator.getInstance(app).settings.put(AccountSettingKey.isShouldGuideMember, Boolean.TRUE);
		Robolectric.buildActivity(MainActivity.class).setup();
		// The prompt is posted with a delay, so 100 ms of looper time must pass before the dialog
		// exists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.account_guide_need_signin), shadowOf(prompt).getMessage().toString());
		// The flag is cleared once the prompt is shown, so it does not come back on the next
		// launch.
		assertFalse(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.isShouldGuideMember, true));
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button starts the sign-in screen through posted work, so the looper is
		// idled before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SignInChoiceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leftHintGuidePlaysOnceThenLeaves() {
		ServiceLocator.getInstance(app).settings.put(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.TRUE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Building the screen with the SmartFinder hint already played must mark the phone-lost
		// hint as played at once.
		assertTrue(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.isPhoneGetsLostAnimPlayed, false));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(main.topButton.isClickable());
		assertTrue(ServiceLocator.getInstance(app).settings.getBoolean(AccountSettingKey.isGuideDone, false));
		// Five more seconds, seven in all, must pass before the left hint is hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.GONE, main.findViewById(R.id.left_hint).getVisibility());
	}
}
