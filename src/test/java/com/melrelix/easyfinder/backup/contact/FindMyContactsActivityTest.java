/*
 * Robolectric tests of FindMyContactsActivity over FakeContactsProvider holding two contacts. They
 * cover the counts and last-backup line it shows, the sign-in detour a backup takes when signed
 * out, and the hand-off to ServerBackupDoing once sign-in returns. The last test covers the
 * auto-backup-on-Wi-Fi toggle for a signed-in user.
 */
package com.melrelix.easyfinder.backup.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindMyContactsActivityTest {

    @Before
    public void setUp() {
        // install resets the fake's static rows first, so each test sees exactly these two
        // contacts.
        FakeContactsProvider.install();
        FakeContactsProvider.add("Alice Smith", "+15550001");
        FakeContactsProvider.add("Bob Jones", "+15550002");
    }

    @Test
    public void showsPhoneCountAndNoBackupYet() {
        Activity activity = Robolectric.setupActivity(FindMyContactsActivity.class);
        // Two contacts on the phone and no stored backup count give 2 and 0, and the backup time
        // line stays GONE.
        assertEquals("Contacts on phone: 2", text(activity, R.id.contact_txt));
        assertEquals("Contacts backed up: 0", text(activity, R.id.backup_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.backup_time_txt).getVisibility());
    }

    @Test
    public void showsLastBackup() {
        // The stored backup count and time, both strings, are shown back as written.
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings
                .putString(BackupKeys.contacts_network_num, "5");
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings
                .putString(BackupKeys.contacts_backup_time, "2026-01-02 03:04:05");
        Activity activity = Robolectric.setupActivity(FindMyContactsActivity.class);
        assertEquals("Contacts backed up: 5", text(activity, R.id.backup_txt));
        assertEquals("Last backup: 2026-01-02 03:04:05", text(activity, R.id.backup_time_txt));
    }

    @Test
    public void backupRefusedWhenSignedOut() {
        Activity activity = Robolectric.setupActivity(FindMyContactsActivity.class);
        // Signed out, the backup row opens SignInChoiceActivity with backup_sign_in set and leaves
        // ServerBackupDoing.startPending false.
        activity.findViewById(R.id.backup_row).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInChoiceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("backup_sign_in", false));
        assertFalse(ServerBackupDoing.startPending);
    }

    @Test
    public void signInResultResumesTheBackup() {
        Activity activity = Robolectric.setupActivity(FindMyContactsActivity.class);
        activity.findViewById(R.id.backup_row).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // Returns RESULT_OK with the request's own extras, so backup_sign_in comes back set, and
        // ServerBackupDoing must be started next.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(request));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServerBackupDoing.class.getName(), next.getComponent().getClassName());
        // startPending is static, so it is reset here to keep it out of other tests.
        ServerBackupDoing.startPending = false;
    }

    @Test
    public void autoBackupOnWifiToggledWhenSignedIn() throws Exception {
        // Signs in through BackupTestSupport first; clicking the row then ticks the checkbox and
        // stores is_auto_backup_in_wifi as true.
        BackupTestSupport.signIn(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.setupActivity(FindMyContactsActivity.class);
        activity.findViewById(R.id.auto_backup_wifi_row).performClick();
        assertTrue(((CheckBox) activity.findViewById(R.id.auto_backup_wifi_checkbox)).isChecked());
        assertTrue(ServiceLocator.getInstance(activity).backupSettings
                .getBoolean(BackupKeys.is_auto_backup_in_wifi, false));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
