/*
 * Tests the event log screen. Entries are written with AnalyticsLogger.logEvent, then LogActivity
 * is opened to check which rows are visible, what they show and what their buttons start.
 * has_new_log in logSettings is set by logging and must be cleared once the screen is shown.
 * Started intents and toasts are read through Robolectric shadows.
 */
package com.melrelix.easyfinder.log.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.melrelix.android.DateUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.log.AnalyticsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes a single key/value pair under the event AutoAntiLostStart. The key decides which
     * fields and buttons the row shows.
     */
    private void log(String key, String value) {
        Map<String, String> values = new HashMap<String, String>();
        values.put(key, value);
        AnalyticsLogger.logEvent(context, "AutoAntiLostStart", values);
    }

    private boolean hasNewLog() {
        // Reads with default false, so only a stored true counts as a new log.
        return ServiceLocator.getInstance(context).logSettings.getBoolean(LogKeys.has_new_log, false);
    }

    @Test
    public void emptyLogShowsTheEmptyMessage() {
        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        // With no entries, only the empty message shows and the first row is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_log).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.first_item).getVisibility());
    }

    @Test
    public void loggedEventIsListedAndViewingClearsTheBadge() {
        // The value is epoch milliseconds. The row shows it through DateUtils.formatTime inside
        // the start_time string.
        log("TriggeredStartTime", "1700000000000");
        assertTrue(hasNewLog());

        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        View first = activity.findViewById(R.id.first_item);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(activity.getString(R.string.start_time, DateUtils.formatTime(1700000000000L)),
                ((TextView) first.findViewById(R.id.start_time)).getText().toString());
        // This entry has no file or position, so the open button stays hidden. Only one row shows,
        // and opening the screen clears the badge.
        assertEquals(View.GONE, first.findViewById(R.id.openButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.second_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_log).getVisibility());
        assertFalse(hasNewLog());
    }

    @Test
    public void fileSizeIsShownAsASize() {
        log("FileSize", "2048");
        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        // The raw byte count 2048 is shown through Formatter.formatFileSize inside the file_size
        // string.
        assertEquals(activity.getString(R.string.file_size, Formatter.formatFileSize(activity, 2048)),
                ((TextView) activity.findViewById(R.id.first_item).findViewById(R.id.size_text)).getText().toString());
    }

    @Test
    public void onlyTheTenNewestEntriesAreShownNewestFirst() {
        // Eleven entries are logged with times 1000 to 11000. The tenth row is filled, and the
        // first row shows 11000, the last one logged, so the newest entry is on top.
        for (int i = 1; i <= 11; i++) {
            log("TriggeredStartTime", String.valueOf(i * 1000L));
        }
        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tenth_item).getVisibility());
        assertEquals(activity.getString(R.string.start_time, DateUtils.formatTime(11000L)),
                ((TextView) activity.findViewById(R.id.first_item).findViewById(R.id.start_time)).getText().toString());
    }

    @Test
    public void snapshotOpensAndSharesAsAnImage() throws Exception {
        File photo = new File(context.getFilesDir(), "snapshot.jpg");
        // createNewFile must return true, so the snapshot file really exists before it is logged.
        assertTrue(photo.createNewFile());
        log("FilePath", photo.getPath());

        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        View first = activity.findViewById(R.id.first_item);
        first.findViewById(R.id.openButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals(Uri.fromFile(photo), view.getData());

        first.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void reportedPositionOpensOnTheMap() {
        Map<String, String> position = new HashMap<String, String>();
        position.put("Longitude", "116.397128");
        position.put("Latitude", "39.916527");
        // A position entry uses the event AutoAntiLostLocation. Its row hides share, and open
        // passes both coordinate strings unchanged to LocationActivity.
        AnalyticsLogger.logEvent(context, "AutoAntiLostLocation", position);

        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        View first = activity.findViewById(R.id.first_item);
        assertEquals(View.GONE, first.findViewById(R.id.shareButton).getVisibility());
        first.findViewById(R.id.openButton).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("116.397128", map.getStringExtra("Longitude"));
        assertEquals("39.916527", map.getStringExtra("Latitude"));
    }

    @Test
    public void missingSnapshotIsNotShared() {
        // The path names a file that was never created. Share shows the photo_dont_exists toast
        // and starts nothing.
        log("FilePath", new File(context.getFilesDir(), "gone.jpg").getPath());
        LogActivity activity = Robolectric.setupActivity(LogActivity.class);
        activity.findViewById(R.id.first_item).findViewById(R.id.shareButton).performClick();
        assertEquals(activity.getString(R.string.photo_dont_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
