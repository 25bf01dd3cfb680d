package com.melrelix.insurance.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.melrelix.insurance.R;
import com.melrelix.insurance.util.EventTracker2;
import com.melrelix.insurance.util.popwindow.PopupHelper;
import com.melrelix.insurance.util.popwindow.PopupItem;
import com.nq.appmonitor.sdk.NQAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogKitTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void phoneFormWarnsOnAWrongNumberAndHandsOverAGoodOne() {
		final List<Message> got = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				got.add(Message.obtain(msg));
			}
		};
		MessageDialog dialog = new MessageDialog(activity, handler);
		dialog.show();
		EditText phone = (EditText) dialog.findViewById(R.id.phone_number);
		phone.setText("123");
		dialog.findViewById(R.id.button_right).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.warrning_layout).getVisibility());
		phone.setText("13800000000");
		dialog.findViewById(R.id.button_right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, got.get(0).arg1);
		assertEquals("13800000000", got.get(0).obj);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void popupListShowsItemsAndGivesTheAnchorItsBackgroundBack() {
		View anchor = new View(activity);
		activity.setContentView(anchor);
		PopupItem item = new PopupItem();
		item.text = "Claims";
		ArrayList<PopupItem> items = new ArrayList<PopupItem>();
		items.add(item);
		PopupWindow popup = PopupHelper.showPopup(activity, items, null, anchor);
		assertTrue(popup.isShowing());
		popup.dismiss();
		assertEquals(null, anchor.getBackground());
	}

	@Test
	public void eventsReachTheAnalyticsAgentWithTheUid() {
		EventTracker2.trackEvent(activity, EventTracker2.eventCode1001, "a");
		Map<String, String> event = NQAgent.events.get(NQAgent.events.size() - 1);
		assertEquals("1001", event.get("name"));
		assertEquals("a", event.get("subId0"));
		assertTrue(event.containsKey("uid"));
	}
}
