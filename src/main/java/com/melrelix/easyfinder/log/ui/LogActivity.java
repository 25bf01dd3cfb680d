/*
 * Lists up to ten stored log entries in ten fixed row views from the layout. onCreate collects the
 * rows and builds a LogItemHolder for each one holding its sub-views. It then fills row i from
 * entry i. Each non-empty label field on an entry makes the matching text row or button visible
 * and fills it. Button backgrounds are then picked from the set of buttons that ended up visible.
 * The activity also shows an empty view when there are no logs, reports the log count through
 * EventLog and EventTracker, and clears the has_new_log flag when entries exist.
 */
package com.melrelix.easyfinder.log.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.melrelix.android.DateUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.log.AnalyticsLogger;
import com.melrelix.easyfinder.log.LogEntry;

import java.util.ArrayList;
import java.util.List;

public class LogActivity extends Activity implements View.OnClickListener {

    private View           firstItem;
    private View           secondItem;
    private View           thirdItem;
    private View           fourthItem;
    private View           fifthItem;
    private View           sixthItem;
    private View           seventhItem;
    private View           eighthItem;
    private View           ninthItem;
    private View           tenthItem;
    /**
     * Holds one holder per row, in the same order as the items list in onCreate, so one index i
     * addresses both a row and its holder.
     */
    private List<LogItemHolder>    itemHolders;

    @Override
    public void onClick(View v) {
        // Only the back button routes its clicks here; any other id is ignored.
        switch (v.getId()) {
        case R.id.back:
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_layout);
        ((TextView) findViewById(R.id.title)).setText(R.string.log_title);
        findViewById(R.id.back).setOnClickListener(this);
        firstItem = findViewById(R.id.first_item);
        secondItem = findViewById(R.id.second_item);
        thirdItem = findViewById(R.id.third_item);
        fourthItem = findViewById(R.id.fourth_item);
        fifthItem = findViewById(R.id.fifth_item);
        sixthItem = findViewById(R.id.sixth_item);
        seventhItem = findViewById(R.id.seventh_item);
        eighthItem = findViewById(R.id.eighth_item);
        ninthItem = findViewById(R.id.ninth_item);
        tenthItem = findViewById(R.id.tenth_item);

        itemHolders = new ArrayList<LogItemHolder>();
        List<LogEntry> logs = AnalyticsLogger.getLogs(this);
        // The order of these adds decides placement: log entry i is shown in the i-th view added.
        List<View> items = new ArrayList<View>();
        items.add(firstItem);
        items.add(secondItem);
        items.add(thirdItem);
        items.add(fourthItem);
        items.add(fifthItem);
        items.add(sixthItem);
        items.add(seventhItem);
        items.add(eighthItem);
        items.add(ninthItem);
        items.add(tenthItem);

        // A holder is built for all ten rows even when there are fewer logs; the fill loop below
        // leaves rows without an entry untouched.
        for (View item : items) {
            LogItemHolder itemHolder = new LogItemHolder(this);
            itemHolder.shareRow = item.findViewById(R.id.shareRow);
            itemHolder.infoRow = item.findViewById(R.id.infoRow);
            itemHolder.endRow = item.findViewById(R.id.endRow);
            itemHolder.extraRow = item.findViewById(R.id.extraRow);
            itemHolder.sizeRow = item.findViewById(R.id.sizeRow);
            itemHolder.openButton = item.findViewById(R.id.openButton);
            itemHolder.shareButton = item.findViewById(R.id.shareButton);
            itemHolder.startText = (TextView) item.findViewById(R.id.start_time);
            itemHolder.infoText = (TextView) item.findViewById(R.id.info_text);
            itemHolder.endText = (TextView) item.findViewById(R.id.end_time);
            itemHolder.extraText = (TextView) item.findViewById(R.id.extra_text);
            itemHolder.sizeText = (TextView) item.findViewById(R.id.size_text);
            itemHolders.add(itemHolder);
        }
        View emptyView = findViewById(R.id.empty_log);
        // The empty view appears both when getLogs returns null and when it returns an empty list.
        emptyView.setVisibility(logs == null || logs.size() == 0 ? View.VISIBLE : View.GONE);
        // A null list is reported as a count of 0, so both trackers receive a number in every
        // case.
        if (logs != null) {
            EventLog.logInt("2005", logs.size());
        	EventTracker.logEvent(getApplicationContext(), "2005", logs.size()+"");
        } else {
            EventLog.logInt("2005", 0);
            EventTracker.logEvent(getApplicationContext(), "2005", 0+"");
        }
        if (logs != null && logs.size() > 0) {
            int length = logs.size();
            if (length > 0) {
                // Opening the list clears has_new_log only when at least one entry exists. With no
                // logs the flag is left as it is.
                ServiceLocator.getInstance(this).store.putBoolean(LogKeys.has_new_log, false);
            }
            // Each index must have a row in items and itemHolders, so this fill depends on there
            // being at most ten entries.
            for (int i = 0; i < length; i++) {
                LogEntry item = logs.get(i);
                Logger.debug("LogActivity", "id:" + items.get(i).getId());
                items.get(i).setVisibility(View.VISIBLE);
                Logger.info("LogActivity", "start:" + item.startTime);
                // Each section is switched on by a label field, but the text it shows comes from a
                // different field: startMillis, infoText, endMillis, extraMillis or sizeValue.
                if (!TextUtils.isEmpty(item.startTime)) {
                    itemHolders.get(i).startText.setVisibility(View.VISIBLE);
                    itemHolders.get(i).startText.setText(getString(R.string.start_time, DateUtils.formatTime(item.startMillis)));
                }
                if (!TextUtils.isEmpty(item.openLabel)) {
                    itemHolders.get(i).openButton.setVisibility(View.VISIBLE);
                    // This single-button background is provisional; the checks at the end of the
                    // loop replace it when a share button is also visible.
                    itemHolders.get(i).openButton.setBackgroundResource(R.drawable.one_btn_bg_selector);
                    itemHolders.get(i).openButton.setOnClickListener(new OpenFileListener(this, item));
                }
                if (!TextUtils.isEmpty(item.shareLabel)) {
                    itemHolders.get(i).shareRow.setVisibility(View.VISIBLE);
                    itemHolders.get(i).shareButton.setVisibility(View.VISIBLE);
                    itemHolders.get(i).shareButton.setOnClickListener(new ShareClickListener(this,item));
                }
                if (!TextUtils.isEmpty(item.infoLabel)) {
                    itemHolders.get(i).infoRow.setVisibility(View.VISIBLE);
                    itemHolders.get(i).infoText.setVisibility(View.VISIBLE);
                    // The info line is formatted through the local_ip string with the entry's
                    // infoText.
                    itemHolders.get(i).infoText.setText(getString(R.string.local_ip, item.infoText));
                }
                if (!TextUtils.isEmpty(item.endLabel)) {
                    itemHolders.get(i).endRow.setVisibility(View.VISIBLE);
                    itemHolders.get(i).endText.setVisibility(View.VISIBLE);
                    itemHolders.get(i).endText.setText(getString(R.string.end_time, DateUtils.formatTime(item.endMillis)));
                }
                if (!TextUtils.isEmpty(item.extraLabel)) {
                    itemHolders.get(i).extraRow.setVisibility(View.VISIBLE);
                    itemHolders.get(i).extraText.setVisibility(View.VISIBLE);
                    itemHolders.get(i).extraText.setText(getString(R.string.cost_time, DateUtils.formatTime(item.extraMillis)));
                }
                if (!TextUtils.isEmpty(item.sizeLabel)) {
                    itemHolders.get(i).sizeRow.setVisibility(View.VISIBLE);
                    itemHolders.get(i).sizeText.setVisibility(View.VISIBLE);
                    // The size comes from sizeValue and is formatted by Formatter.formatFileSize
                    // into a unit string such as kB or MB.
                    itemHolders.get(i).sizeText.setText(getString(R.string.file_size, Formatter.formatFileSize(this, item.sizeValue)));
                }
                // When share is visible, open gets the right-rounded background. Share gets the
                // center background if the info text is visible, and the plain share background
                // otherwise. For example, open, share and info all set gives right_round for open
                // and share_center for share.
                if (itemHolders.get(i).shareButton.getVisibility() == View.VISIBLE) {
                    itemHolders.get(i).openButton.setBackgroundResource(R.drawable.right_round_bg_selector);
                    if (itemHolders.get(i).infoText.getVisibility() == View.VISIBLE) {
                        itemHolders.get(i).shareButton.setBackgroundResource(R.drawable.share_center_bg_selector);
                    } else {
                        itemHolders.get(i).shareButton.setBackgroundResource(R.drawable.share_bg_selector);
                    }
                }
                // When share is the only visible control among open, info and share, it gets the
                // single-button background and overrides the choice above. The test compares
                // against GONE, so it matches only while those views still have GONE visibility.
                if (itemHolders.get(i).openButton.getVisibility() == View.GONE && itemHolders.get(i).infoText.getVisibility() == View.GONE
                        && itemHolders.get(i).shareButton.getVisibility() == View.VISIBLE) {
                    itemHolders.get(i).shareButton.setBackgroundResource(R.drawable.one_btn_bg_selector);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);
    }

}
