/*
 * Covers the module's entrances and reminders under Robolectric. The options menu shows the user
 * id, the confirm reminder dialog leads to the showcase, and the host app's panel opens the
 * showcase. The renewal test shares state across its steps. TestServer holds a renewable policy,
 * and each HomeActivity launch runs a sync that sets can_re_new and may raise a notification. The
 * notify_Times counter limits the reminders to three. Tapping the saved notification opens
 * DialogActivity, whose confirm clears the notifications and starts HomeActivity to renew.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.util.SettingKey;

import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: show the user id, the reminders and their dialogs, the app-side panel. */
@RunWith(RobolectricTestRunner.class)
public class EntranceTest extends ScreenTest {

	@Test
	public void menuShowsTheUserId() {
		register();
		ClaimProcessActivity activity = Robolectric.buildActivity(ClaimProcessActivity.class).setup().get();
		// clickMenuItem returns true only when the activity handled item 1, which opens the uid
		// dialog.
		assertTrue(shadowOf(activity).clickMenuItem(1));
		assertEquals(String.format(activity.getString(R.string.IS_menu_show_uid_text), DeviceInfo.getUid(app())),
				dialogText(R.id.text));
	}

	@Test
	public void renewReminderOpensTheShowcaseToBuy() {
		// The message view ends up showing the dialogtitle extra, not dialogmessage, as the
		// assertion below expects.
		Intent intent = new Intent(app(), DialogActivity.class).putExtra("dialogtitle", "Reminder")
				.putExtra("dialogmessage", "Your service ends soon").putExtra("notificationID", 100000)
				.putExtra("dialogType", AppConstants.DIALOG_TYPE_CONFIRM);
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
		assertEquals("Reminder", dialogText(R.id.message));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		Intent showCase = started(ShowCaseActivity.class);
		// Confirming opens the showcase with REMIND_BUY set and CS_TYPE 5, then finishes the
		// dialog.
		assertTrue(showCase.getBooleanExtra("REMIND_BUY", false));
		assertEquals(5, showCase.getIntExtra("CS_TYPE", 0));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void renewablePolicyGetsAReminderWhoseYesRenews() {
		register();
		// The server now holds a policy for this device's uid, which the sync started through the
		// banner finds renewable.
		TestServer.givePolicy(DeviceInfo.getUid(app()), "2", "N");
		clickBanner(); // the module's daily sync runs in the background
		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		// The first reminder comes from that sync, which leaves the counter at 1.
		await(() -> shadowOf(manager).getAllNotifications().size() > 0);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		assertEquals(1, settings().getInt(SettingKey.notify_Times, 0));
		Notification notice = shadowOf(manager).getAllNotifications().get(0);
		assertEquals(app().getString(R.string.IS_notification_desc_viewnow), shadowOf(notice).getContentText());
		// each Home open syncs in the background and reminds again, three reminders in all
		for (int times = 2; times <= 4; times++) {
			settings().putBoolean(SettingKey.can_re_new, false);
			manager.cancelAll();
			Robolectric.buildActivity(HomeActivity.class).setup();
			await(() -> settings().getBoolean(SettingKey.can_re_new, false));
			assertEquals(times <= 3 ? 1 : 0, shadowOf(manager).getAllNotifications().size());
		}
		assertEquals(3, settings().getInt(SettingKey.notify_Times, 0));

		// getSavedIntent reads the intent inside the notification's PendingIntent without firing
		// it.
		Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
		DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, tap).setup().get();
		assertEquals(app().getString(R.string.IS_show_remind_subtitle), dialogText(R.id.message));
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(dialog.isFinishing());
		// Confirming cancelled the reminder. The HomeActivity it starts, with type can_re_new,
		// opens the charge options with clientScene 4.
		assertEquals(0, shadowOf(manager).getAllNotifications().size());
		Intent home = started(HomeActivity.class);
		assertEquals("can_re_new", home.getStringExtra("type"));
		Robolectric.buildActivity(HomeActivity.class, home).setup();
		assertEquals(4, awaitStarted(MultiChargesActivity.class).getIntExtra("clientScene", 0));
	}

	@Test
	public void appPanelOpensTheInsurance() {
		EasyFinderHomeActivity panel = Robolectric.buildActivity(EasyFinderHomeActivity.class).setup().get();
		click(panel, R.id.btn_gotoIs);
		assertNotNull(started(ShowCaseActivity.class));
	}
}
