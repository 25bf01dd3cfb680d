/*
 * Tests the service lookup, point-card activation and SMS registration screens under Robolectric
 * against the local server, after registering the device. Each test follows a refusal path: an
 * unknown phone number, a short typed code, a scanned card the server does not know, and an SMS
 * registration whose number is never confirmed. Where replies arrive asynchronously, the test
 * waits for the dialog type that ends the flow, CustomDialog or MessageDialog, before asserting.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melrelix.insurance.R;
import com.melrelix.insurance.qrscan.activity.CaptureActivity;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.ui.dialog.MessageDialog;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 6: find a service by phone, activate a point card, register by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends ScreenTest {

	@Test
	public void findServiceReportsAnUnknownNumber() {
		register();
		FindServiceActivity activity = Robolectric.buildActivity(FindServiceActivity.class).setup().get();
		// With the number field still empty, the find button starts disabled.
		assertFalse(activity.findViewById(R.id.btn_find_service).isEnabled());
		((EditText) activity.findViewById(R.id.phone_number)).setText("13800138000");
		click(activity, R.id.btn_find_service);
		await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals(activity.getString(R.string.IS_find_service_fail), dialogText(R.id.message));
		// The typed number is saved to user_input_phone_num even though the lookup fails, and the
		// screen stays open.
		assertEquals("13800138000", settings().getString(SettingKey.user_input_phone_num, ""));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void pointCardRefusesAShortCodeAndAnUnknownScannedCard() {
		register();
		PointCardActivate activity = Robolectric.buildActivity(PointCardActivate.class).setup().get();
		((EditText) activity.findViewById(R.id.enter_code)).setText("12345");
		// A five-digit code is refused on the spot with the activation hint dialog.
		click(activity, R.id.activite);
		assertEquals(activity.getString(R.string.IS_activation_text), dialogText(R.id.text));

		click(activity, R.id.imagebtn);
		// The scan button starts CaptureActivity for a result. The test builds that activity with
		// a SCAN_RESULT extra and passes its result code and intent back through receiveResult.
		ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
		String code = "12345678901234567890";
		ActivityController<CaptureActivity> camera = Robolectric.buildActivity(CaptureActivity.class,
				new Intent(scan.intent).putExtra("SCAN_RESULT", code)).setup();
		ShadowActivity cameraShadow = shadowOf(camera.get());
		shadowOf(activity).receiveResult(scan.intent, cameraShadow.getResultCode(), cameraShadow.getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		// The 20-digit scanned code lands in the code field. Activation then runs without another
		// click, and the server's refusal ends in a showing MessageDialog.
		assertEquals(code, ((EditText) activity.findViewById(R.id.enter_code)).getText().toString());

		await(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && ShadowDialog.getLatestDialog().isShowing());
		// The unknown card stores no policy id and never opens HomeActivity.
		assertEquals("", policy().getString(PolicyField.policy_id, ""));
		assertNull(started(HomeActivity.class));
	}

	@Test
	public void smsRegistrationSendsThenReportsTheUnconfirmedNumber() {
		register();
		Intent intent = new Intent(app(), SmsRegistrationActivity.class)
				.putExtra("Number", "10690000").putExtra("Content", "REG");
		SmsRegistrationActivity activity = Robolectric.buildActivity(SmsRegistrationActivity.class, intent).setup().get();
		click(activity, R.id.get_charge);
		// Sending first shows the sent text in the loading dialog.
		assertEquals(activity.getString(R.string.IS_register_sms_send_ok),
				dialogText(R.id.loading_text));
		// Ten seconds of main-looper time let the screen's wait for confirmation run out. The
		// failure dialog then appears, and sms_reg_phone_num stays empty.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals(activity.getString(R.string.IS_sms_reg_failed), dialogText(R.id.message));
		assertTrue(settings().getString(SettingKey.sms_reg_phone_num, "").isEmpty());
	}
}
