/*
 * Walks the purchase path from the showcase under Robolectric. The buy button opens the charge
 * options, and the first option button starts the progress screen. The SMS payment service is
 * bound by hand so the payment can run to its end. Against the local server the payment ends
 * unpaid: no policy id is stored, and the result page offers to buy again. Other tests cover the
 * agreement checkbox gating the buy button, the greyed row shown without buy permission, and the
 * network tip shown when the server URL cannot be reached.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.AppConstants;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.payment.ProgressActivity;
import com.melrelix.insurance.payment.SMSPayment;
import com.melrelix.insurance.util.PolicyField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: buying from the showcase, behind the agreement checkbox, to the unpaid end. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest extends ScreenTest {

	@Test
	public void buyRunsThePaymentToItsUnpaidEnd() {
		// showCase(true) waits for registration and for the can-buy setting, so the buy button is
		// live before the click.
		ShowCaseActivity activity = showCase(true);
		click(activity, R.id.buy_service);
		Intent options = awaitStarted(MultiChargesActivity.class);
		assertEquals(1, options.getIntExtra("clientScene", 0));

		MultiChargesActivity charges = Robolectric.buildActivity(MultiChargesActivity.class, options).setup().get();
		// The options sit as children of the first child of monthly_layout. The loop clicks the
		// first Button it meets and stops, passing over children that are not buttons.
		LinearLayout list = (LinearLayout) ((LinearLayout) charges.findViewById(R.id.monthly_layout)).getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++)
			if (list.getChildAt(i) instanceof Button) {
				list.getChildAt(i).performClick();
				break;
			}
		Intent pay = started(ProgressActivity.class);
		// Robolectric does not connect bound services by itself. Registering service.onBind for an
		// intent with the pay intent's action, aimed at SMSPayment, lets a bindService with that
		// intent receive the real binder.
		SMSPayment service = Robolectric.buildService(SMSPayment.class).create().get();
		shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(pay.getAction()).setClass(app(), SMSPayment.class),
				new ComponentName(app(), SMSPayment.class), service.onBind(pay));
		Robolectric.buildActivity(ProgressActivity.class, pay).setup();

		// The charge options screen finishing marks the end of the payment flow, so the policy and
		// the showcase are checked only after it.
		await(() -> charges.isFinishing());
		// An unpaid end stores no policy id, and the showcase keeps its buy button visible.
		assertEquals("", policy().getString(PolicyField.policy_id, ""));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_service).getVisibility());

		// the result page tells of the failure and offers to buy again
		Intent result = started(CreatePolicyActivity.class);
		assertEquals("fail", result.getStringExtra("type"));
		CreatePolicyActivity page = Robolectric.buildActivity(CreatePolicyActivity.class, result).setup().get();
		assertEquals(View.VISIBLE, page.findViewById(R.id.fail_layout).getVisibility());
		assertEquals(page.getString(R.string.IS_IS_buy_fail_title),
				((TextView) page.findViewById(R.id.title_name)).getText().toString());
		click(page, R.id.create_re_pay);
		// Re-pay opens the charge options again with the same clientScene value as the first
		// purchase.
		assertEquals(1, awaitStarted(MultiChargesActivity.class).getIntExtra("clientScene", 0));
	}

	@Test
	public void uncheckedAgreementRefusesToBuy() {
		ShowCaseActivity activity = showCase(false);
		// The first click unchecks the agreement: the buy button is then disabled and no activity
		// has been started. The second click checks it again.
		click(activity, R.id.checkbox_layout);
		View buy = activity.findViewById(R.id.buy_service);
		assertFalse(buy.isEnabled());
		assertNull(shadowOf(app()).peekNextStartedActivity());
		click(activity, R.id.checkbox_layout);
		assertTrue(buy.isEnabled());
	}

	@Test
	public void withoutBuyPermissionTheGreyedRowExplains() {
		// Built without the CAN_BUY extra that showCase adds, the showcase hides its buy button
		// and offers the can-not-buy row instead.
		ShowCaseActivity activity = Robolectric.buildActivity(ShowCaseActivity.class, ShowCaseActivity.newIntent(app())).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.buy_service).getVisibility());
		click(activity, R.id.can_not_buy_layout);
		assertEquals(activity.getString(R.string.IS_start_cannot_buy_detail), dialogText(R.id.message));
		// The positive button dismisses the explanation dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void unreachableServerShowsTheNetworkTip() {
		// serverUrl is a static field shared by every test. The old value is saved and restored in
		// finally, even when an assertion fails.
		String url = AppConstants.serverUrl;
		AppConstants.serverUrl = "http://127.0.0.1:9/insurance";
		try {
			ShowCaseActivity activity = showCase(false);
			await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
			assertEquals(activity.getString(R.string.IS_send_receive_net_error_toast), dialogText(R.id.message));
			ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			// The failed connection leaves the device unregistered.
			assertFalse(registered());
		} finally {
			AppConstants.serverUrl = url;
		}
	}
}
