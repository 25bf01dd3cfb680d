/*
 * Shows the local contact count, the number of backed-up contacts and the last backup time, and
 * lets the user back up, restore or switch automatic backup over Wi-Fi. Every action first checks
 * for a stored username. If there is none, it opens sign-in for a result, tagging the request with
 * a boolean extra named after the action, and onActivityResult runs that action once sign-in
 * returns RESULT_OK. Backup and restore set a static startPending flag on their target activity
 * before starting it. onResume reloads every displayed value from settings and the contacts
 * provider, and can show a tip dialog.
 */
package com.melrelix.easyfinder.backup.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

/**
 * 联系人备份恢复
 */
public class FindMyContactsActivity extends Activity implements View.OnClickListener {
    /**
     * View references bound once in onCreate; onResume and the click handlers rely on onCreate
     * having run first.
     */
    private RelativeLayout backupRow;
    private TextView backupCountView;
    private TextView contactCountView;
    private TextView backupTimeView;
    private CheckBox autoBackupWifiBox;
    private RelativeLayout autoBackupRow;
    private RelativeLayout restoreRow;

    /**
     * Set once the FromService tip has shown. After that, neither that tip nor the first-backup
     * tip shows again in this instance.
     */
    private boolean dialogShown;

    /**
     * ServerBackupDoing starts a backup in onCreate only when this flag is set, and clears it
     * there, so the flag must be set before the activity starts.
     */
    final void startBackupActivity() {
        ServerBackupDoing.startPending = true;
        startActivity(new Intent(this, ServerBackupDoing.class));
    }

    /**
     * The tip reuses the shared nq_dialog layout with the title icon hidden and the positive
     * button relabelled. Both buttons get listeners holding this activity and the dialog. Event
     * 1604 goes to both loggers each time the tip is shown.
     */
    private void showTipDialog(CharSequence message) {
        Dialog dialog = new Dialog(this, R.style.nq_dialog);
        View contentView = View.inflate(this, R.layout.nq_dialog, null);

        View titleView = contentView.findViewById(R.id.dialog_title);
        titleView.setBackgroundResource(R.drawable.nq_dialog_divide_line);
        contentView.findViewById(R.id.dialog_title_icon).setVisibility(View.GONE);
        TextView textView = (TextView)contentView.findViewById(R.id.dialog_msg);
        textView.setText(message);

        Button cancel = (Button) contentView.findViewById(R.id.negative_btn);
        cancel.setOnClickListener(new TipDialogCancelListener(this, dialog));

        Button ok = (Button) contentView.findViewById(R.id.positive_btn);
        ok.setText(R.string.nq_dialog_got_it);
        ok.setOnClickListener(new TipDialogConfirmListener(this, dialog));

        dialog.setContentView(contentView);
        dialog.show();
        EventLog.logWithTimestamp("1604");
        EventTracker.logEvent(getApplicationContext(), "1604");
    }

    /**
     * Returns true when the account settings hold a non-empty username; a missing username reads
     * as "" and counts as signed out. Otherwise it starts sign-in for a result with name as a true
     * extra and returns false. The caller must not run the action then, because onActivityResult
     * resumes it by that same key.
     */
    private boolean ensureSignedIn(String name) {
        SettingsStore settings = ServiceLocator.getInstance(this).accountSettings;
        String user = settings.getString(AccountKey.USERNAME, "");
        if (TextUtils.isEmpty(user)) {
            Logger.log("backup", "start");
            Intent intent = new Intent(this, SignInChoiceActivity.class);
            intent.putExtra(name, true);
            startActivityForResult(intent, 0);
            return false;
        }
        return true;
    }

    /**
     * Same flag-then-start pattern as startBackupActivity, for ServerRestoreDoing.
     */
    private void startRestoreActivity() {
        ServerRestoreDoing.startPending = true;
        startActivity(new Intent(this, ServerRestoreDoing.class));
    }

    /**
     * The new state is the inverse of the stored value, not of the checkbox. A checkbox tap has
     * already flipped the box, while a row tap or a call after sign-in has not; reading settings
     * gives the same result in all three cases. Example: stored false, so the box is set true,
     * true is stored, and event 1603 is logged with 1.
     */
    private void toggleAutoBackupWifi() {
        SettingsStore settings = ServiceLocator.getInstance(this).backupSettings;
        autoBackupWifiBox.setChecked(!settings.getBoolean(BackupKeys.is_auto_backup_in_wifi, false));
        settings.putBoolean(BackupKeys.is_auto_backup_in_wifi, autoBackupWifiBox.isChecked());
        if (autoBackupWifiBox.isChecked()) {
            EventLog.logInt("1603", 1);
            EventTracker.logEvent(getApplicationContext(), "1603", "1");
        } else {
            EventLog.logInt("1603", 2);
            EventTracker.logEvent(getApplicationContext(), "1603", "2");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Only RESULT_OK with a non-null intent continues. Each extra names the action that asked
        // for sign-in, so only that action runs. A cancelled sign-in changes nothing here.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (resultIntent != null && resultIntent.getBooleanExtra("backup_sign_in", false))
                    startBackupActivity();
                if (resultIntent != null && resultIntent.getBooleanExtra("restore_sign_in", false))
                    startRestoreActivity();
                if (resultIntent != null && resultIntent.getBooleanExtra("auto_backup_sign_in", false))
                    toggleAutoBackupWifi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The auto-backup row and its checkbox share one case. If a checkbox tap triggers sign-in,
        // the box stays flipped only until onResume reloads it from settings.
        switch (v.getId()) {
            case R.id.backup_row:
                if (ensureSignedIn("backup_sign_in")) {
                    startBackupActivity();
                }
                break;
            case R.id.restore_row:
                if (ensureSignedIn("restore_sign_in")) {
                    startRestoreActivity();
                }
                break;
            case R.id.auto_backup_wifi_row:
            case R.id.auto_backup_wifi_checkbox:
                if (ensureSignedIn("auto_backup_sign_in")) {
                    toggleAutoBackupWifi();
                }
                break;
            // The bottom bar's left button closes this screen.
            case R.id.bottom_bar_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Only binds views and listeners. Every displayed value is filled in onResume, so it refreshes
     * on each return from backup, restore or sign-in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nq_backup_restore_main);
        ((TextView) findViewById(R.id.bottom_bar_title_txt_btn)).setText(R.string.contacts_manager);
        ((TextView) findViewById(R.id.backup_restore_tip_txt)).setText(Html
                .fromHtml(getString(R.string.contacts_tip_msg)));

        findViewById(R.id.bottom_bar_left_btn).setOnClickListener(this);

        autoBackupRow = (RelativeLayout) findViewById(R.id.auto_backup_wifi_row);
        autoBackupWifiBox = (CheckBox) findViewById(R.id.auto_backup_wifi_checkbox);
        contactCountView = (TextView) findViewById(R.id.contact_txt);
        backupCountView = (TextView) findViewById(R.id.backup_txt);
        backupRow = (RelativeLayout) findViewById(R.id.backup_row);
        restoreRow = (RelativeLayout) findViewById(R.id.restore_row);
        backupTimeView = (TextView) findViewById(R.id.backup_time_txt);

        backupRow.setOnClickListener(this);
        restoreRow.setOnClickListener(this);
        // Both the row and the checkbox get this listener, so either tap reaches the shared
        // auto-backup case.
        autoBackupRow.setOnClickListener(this);
        autoBackupWifiBox.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    /**
     * Runs on every return to the screen, so counts changed by a backup show without recreating
     * the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);
        SettingsStore settings = ServiceLocator.getInstance(this).backupSettings;
        // The backup count is stored as a string with default "0", so a never-set value is treated
        // as no backup by the equals("0") test below.
        String contactBackupCount = settings.getString(BackupKeys.contacts_network_num, "0");
        String lastBackupTime = settings.getString(BackupKeys.contacts_backup_time, (String) null);
        autoBackupWifiBox.setChecked(settings.getBoolean(BackupKeys.is_auto_backup_in_wifi, false));

        String[] projection = { "_id" };
        Cursor cursor = getContentResolver().query(VCardContacts.CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            Uri uri = Uri.parse("content://contacts/people");
            cursor = getContentResolver().query(uri, projection, null, null, null);
        }
        // Set before the cursor is read, so a null cursor or zero rows leave "0" on screen.
        contactCountView.setText(getString(R.string.contact_count, "0"));
        if (cursor != null) {
            cursor.moveToFirst();
            // getCount is the total number of rows, whatever the cursor position. Only a count
            // above zero replaces the text, and event 1600/3 is logged only when some cursor was
            // obtained.
            Integer contactNum = cursor.getCount();
            if (contactNum > 0)
                contactCountView.setText(getString(R.string.contact_count, contactNum.toString()));
            cursor.close();
            EventLog.logTwoInts("1600", 3, contactNum);
            EventTracker.logEvent(getApplicationContext(), "1600", "3",
                    "" + contactNum);
        }

        Intent intent = getIntent();
        // getBooleanExtra defaults to false, so a launch without the FromService extra never shows
        // this tip.
        if (intent != null && intent.getBooleanExtra("FromService", false) && !dialogShown) {
            showTipDialog(getString(R.string.nq_can_not_auto_backup_tip_msg));
            dialogShown = true;
        }

        // No backup yet: the last-backup time is hidden and the first-backup tip may show.
        // is_first_backup is cleared as soon as the tip shows, so it appears once across launches.
        // If the FromService tip already showed, the flag stays set and the tip can appear on a
        // later instance.
        if (contactBackupCount.equals("0")) {
            backupCountView.setText(getString(R.string.contact_backup_count, "0"));
            if (settings.getBoolean(BackupKeys.is_first_backup, true) && !dialogShown) {
                showTipDialog(getString(R.string.contacts_restore_note_msg3));
                settings.putBoolean(BackupKeys.is_first_backup, false);
            }
            backupTimeView.setVisibility(View.GONE);
        } else {
            backupCountView.setText(getString(R.string.contact_backup_count, contactBackupCount));
            backupTimeView.setVisibility(View.VISIBLE);
            backupTimeView.setText(getString(R.string.contact_last_backup_time, lastBackupTime));
        }

        // Event 1600 carries 1 when auto backup over Wi-Fi is off and 2 when it is on, read from
        // the checkbox just synced from settings.
        if (!autoBackupWifiBox.isChecked()) {
            EventLog.logInt("1600", 1);
            EventTracker.logEvent(getApplicationContext(), "1600", "1");
        } else {
            EventLog.logInt("1600", 2);
            EventTracker.logEvent(getApplicationContext(), "1600", "2");
        }
        // Both loggers receive the raw stored backup count and time on every resume.
        EventLog.logWithTimeAndValue("1600", "4", contactBackupCount);
        EventLog.logWithTimeAndValue("1600", "5", lastBackupTime);

        EventTracker.logEvent(getApplicationContext(), "1600", "4", "" + contactBackupCount);
        EventTracker.logEvent(getApplicationContext(), "1600", "5", "" + lastBackupTime);
    }
}
