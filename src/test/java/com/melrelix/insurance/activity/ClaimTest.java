/*
 * Exercises the claim screens under Robolectric. The claim guide's hotline dialog starts a dial
 * intent. The claim records are reached from the policy home, and the provisions page from the
 * policy detail. Policy state is written straight into the policy store before each screen is
 * built. The records test first expects the no-data dialog, then has TestServer hold a policy with
 * two claims for this device's uid, and checks that the list shows both.
 */
package com.melrelix.insurance.activity;

import static com.melrelix.server.TestServer.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.ui.dialog.CustomDialog;
import com.melrelix.insurance.util.PolicyField;

import com.melrelix.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: claim guide and its hotline, claim records, and the policy provisions. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest extends ScreenTest {

	@Test
	public void claimGuideCallsTheHotline() {
		ClaimProcessActivity activity = Robolectric.buildActivity(ClaimProcessActivity.class).setup().get();
		click(activity, R.id.call_service);
		// The call dialog's right button confirms. It starts ACTION_DIAL with the hotline number,
		// which opens the dialler rather than placing the call.
		ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
		Intent dial = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100123", dial.getDataString());
	}

	@Test
	public void claimRecordsFromHomeListTheServersClaims() {
		register();
		// The policy is written before HomeActivity is built, so its setup already sees it.
		policy().putString(PolicyField.policy_id, "20261215-1");
		policy().putString(PolicyField.policy_status, "2");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
				new Intent(app(), HomeActivity.class).putExtra("type", "normal")).setup().get();
		click(home, R.id.home_getclaim_layout);
		// While the server holds no claims, the query ends in a CustomDialog with the no-data
		// message.
		await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals(home.getString(R.string.IS_get_claim_no_data), dialogText(R.id.message));

		// Each String array gives one claim record. With two given, the adapter must count 2, and
		// the instruction reads the claim-times text formatted with "2".
		TestServer.givePolicy(DeviceInfo.getUid(app()), "1", "N",
				new String[] {"2026-12-20", "Closed", "Repaired"}, new String[] {"2027-01-05", "Open", ""});
		click(home, R.id.home_getclaim_layout);
		// The second click starts ShowClaimActivity once the records arrive. awaitStarted passes
		// over any other activities started meanwhile.
		ShowClaimActivity records = Robolectric.buildActivity(ShowClaimActivity.class, awaitStarted(ShowClaimActivity.class)).setup().get();
		assertEquals(View.VISIBLE, records.findViewById(R.id.listview_layout).getVisibility());
		assertEquals(2, ((ListView) records.findViewById(R.id.claim_records_listview)).getAdapter().getCount());
		assertEquals(String.format(home.getString(R.string.IS_home_policy_claim_times), "2"),
				((TextView) records.findViewById(R.id.instruction)).getText().toString());
	}

	@Test
	public void detailOpensTheProvisions() throws Exception {
		policy().putString(PolicyField.policy_id, "20261215-1");
		policy().putString(PolicyField.policy_peroid_type, "Yearly");
		policy().putString(PolicyField.policy_order_time, "20261215");
		HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class,
				new Intent(app(), HomeDetailActivity.class).putExtra("type", "normal")).setup().get();
		click(detail, R.id.detail_show_list);
		Intent intent = started(PolicyProvisionsActivity.class);
		PolicyProvisionsActivity provisions = Robolectric.buildActivity(PolicyProvisionsActivity.class, intent).setup().get();
		// The provisions WebView loads the URL held in the is_help_file_url string resource.
		assertEquals(provisions.getString(R.string.is_help_file_url),
				shadowOf((WebView) provisions.findViewById(R.id.declare_note_content)).getLastLoadedUrl());
		// Opening and closing the asset fails the test only if is_provisions.html is missing from
		// the app's assets.
		provisions.getAssets().open("is_provisions.html").close();
		assertEquals("Yearly", ((TextView) provisions.findViewById(R.id.policy_charge)).getText().toString());
		// The order time 20261215 is shown as a start date one day later, 2026-12-16, while the
		// service number shows it unchanged.
		assertEquals("2026-12-16", ((TextView) provisions.findViewById(R.id.policy_start_time)).getText().toString());
		assertEquals("20261215", ((TextView) provisions.findViewById(R.id.policy_service_number)).getText().toString());
	}
}
