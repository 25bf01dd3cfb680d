package com.melrelix.easyfinder.backup.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerBackupDoingTest {

    @Before
    public void setUp() throws Exception {
        FakeContactsProvider.install();
        FakeContactsProvider.add("Alice Smith", "+15550001");
        FakeContactsProvider.add("Bob Jones", "+15550002");
        BackupTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private static String runBackup() throws Exception {
        ServerBackupDoing.startPending = true;
        Robolectric.setupActivity(ServerBackupDoing.class);
        BackupTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void backsUpThePhoneContacts() throws Exception {
        assertEquals("2 contacts backed up.", runBackup());
        SettingsStore settings = ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings;
        assertEquals("2", settings.getString(BackupKeys.contacts_network_num, "0"));
        assertFalse(settings.getBoolean(BackupKeys.contactChanged, true));
    }

    @Test
    public void contactChangesAfterTheBackupAreNoted() throws Exception {
        runBackup();
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(VCardContacts.CONTENT_URI, null);
        BackupTestSupport.waitFor(() -> ServiceLocator.getInstance(RuntimeEnvironment.getApplication())
                .backupSettings.getBoolean(BackupKeys.contactChanged, false));
    }

    @Test
    public void existingBackupIsReplacedAfterConfirm() throws Exception {
        runBackup();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        FakeContactsProvider.add("Carol White", "+15550003");
        assertEquals("A contacts backup already exists on the server. Replace it with the contacts on this phone?",
                runBackup());
        AlertDialog overwrite = ShadowAlertDialog.getLatestAlertDialog();
        overwrite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackupTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != overwrite
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("3 contacts backed up.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).accountInfo
                .putString(AccountKey.PASSWORD, "not-the-password");
        assertEquals("Wrong user name or password", runBackup());
        assertEquals("0", ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings
                .getString(BackupKeys.contacts_network_num, "0"));
    }
}
