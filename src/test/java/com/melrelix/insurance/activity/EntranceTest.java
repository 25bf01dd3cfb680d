package com.melrelix.insurance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.services.InsuranceService;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: hide the entrance, show the user id, notification dialogs, the app-side panel. */
@RunWith(RobolectricTestRunner.class)
public class EntranceTest extends ScreenTest {

	@Test
	public void startHidesTheServiceEntrance() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		click(start, R.id.text_hide_service);
		ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
		assertTrue(settings().getBoolean(SettingKey.policy_is_hide_service_entrance, false));
		Intent service;
		do {
			service = shadowOf(app()).getNextStartedService();
		} while (!InsuranceService.class.getName().equals(service.getComponent().getClassName()));
		assertEquals(3, service.getIntExtra("command", 0));
		assertTrue(start.isFinishing());
	}

	@Test
	public void menuShowsTheUserId() {
		register();
		ClaimProcessActivity activity = Robolectric.buildActivity(ClaimProcessActivity.class).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(1));
		assertEquals(String.format(activity.getString(R.string.IS_menu_show_uid_text), DeviceInfo.getUid(app())),
				dialogText(R.id.text));
	}

	@Test
	public void renewReminderOpensTheShowcaseToBuy() {
		Intent intent = new Intent(app(), DialogActivity.class).putExtra("dialogtitle", "Reminder")
				.putExtra("dialogmessage", "Your service ends soon").putExtra("notificationID", 100000)
				.putExtra("dialogType", AppConstants.DIALOG_TYPE_CONFIRM);
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
		assertEquals("Reminder", dialogText(R.id.message));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		Intent showCase = started(ShowCaseActivity.class);
		assertTrue(showCase.getBooleanExtra("REMIND_BUY", false));
		assertEquals(5, showCase.getIntExtra("CS_TYPE", 0));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void appPanelOpensTheInsurance() {
		EasyFinderHomeActivity panel = Robolectric.buildActivity(EasyFinderHomeActivity.class).setup().get();
		click(panel, R.id.btn_gotoIs);
		assertNotNull(started(ShowCaseActivity.class));
	}
}
