/*
 * Drives the two binding screens under Robolectric against the local test server. Each screen must
 * refuse malformed input with a toast and store nothing, then store and upload a valid value. The
 * upload finishes asynchronously, so the tests poll with await before checking the stores. A third
 * test closes the e-mail screen through its title bar and checks that destroying it leaves no
 * receiver for AppConstants.ACTION_RESULT registered with the application.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.melrelix.insurance.R;
import com.melrelix.insurance.charge.AppConstants;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.util.SettingKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: bind a phone number, and a name with an e-mail address, to the policy. */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends ScreenTest {

	@Test
	public void bindPhoneChecksTheNumberThenSendsIt() {
		register();
		// The current id is stored before the activity is built, because setup runs onCreate and
		// onResume at once.
		settings().putString(SettingKey.current_id, "20261215-1");
		BindPhoneNumberActivity activity = Robolectric.buildActivity(BindPhoneNumberActivity.class).setup().get();
		EditText phone = (EditText) activity.findViewById(R.id.phone_number);

		// A five-digit number is refused: the toast shows the number error and the encrypted-phone
		// setting stays empty.
		phone.setText("12345");
		click(activity, R.id.btn_save_info);
		assertEquals(activity.getString(R.string.IS_input_num_error), ShadowToast.getTextOfLatestToast());
		assertEquals("", settings().readString(SettingKey.user_input_phone_crypt, ""));

		phone.setText("13800138000");
		click(activity, R.id.btn_save_info);
		// is_phonenum_upload turns true only after the server round trip, so the stored number is
		// read after the wait and the assertion cannot race the upload.
		await(() -> settings().getBoolean(SettingKey.is_phonenum_upload, false));
		assertEquals("13800138000", settings().readString(SettingKey.user_input_phone_crypt, ""));
	}

	@Test
	public void bindEmailChecksTheAddressThenSendsIt() {
		register();
		BindEmailActivity activity = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.user_name)).setText("Ann Lee");
		EditText email = (EditText) activity.findViewById(R.id.user_email);

		// An address with nothing after the at sign gets the generic input error, and user_email
		// stays unset.
		email.setText("ann@");
		click(activity, R.id.btn_save_info);
		assertEquals(activity.getString(R.string.IS_input_error), ShadowToast.getTextOfLatestToast());
		assertEquals("", settings().getString(SettingKey.user_email, ""));

		email.setText("ann@mail.com");
		click(activity, R.id.btn_save_info);
		// The success dialog is a CustomDialog, so once it shows, the save has finished and the
		// stored address, the dialog message and the upload flag can all be checked.
		await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals("ann@mail.com", settings().getString(SettingKey.user_email, ""));
		assertEquals(activity.getString(R.string.IS_updated_successfully), dialogText(R.id.message));
		assertTrue(settings().getBoolean(SettingKey.is_phonenum_upload, false));
	}

	@Test
	public void closedScreenLeavesNoResultReceiverBehind() {
		ActivityController<BindEmailActivity> screen = Robolectric.buildActivity(BindEmailActivity.class).setup();
		click(screen.get(), R.id.title_rl_second);
		assertTrue(screen.get().isFinishing());
		// Running the rest of the lifecycle calls onDestroy. The loop then fails if any receiver
		// still registered with the application filters ACTION_RESULT.
		screen.pause().stop().destroy();
		for (ShadowApplication.Wrapper receiver : shadowOf(app()).getRegisteredReceivers())
			assertFalse(receiver.intentFilter.hasAction(AppConstants.ACTION_RESULT));
	}
}
