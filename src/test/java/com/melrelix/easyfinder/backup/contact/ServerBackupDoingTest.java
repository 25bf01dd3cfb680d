/*
 * Tests the contacts upload screen and the automatic backup on Wi-Fi, using a fake contacts
 * provider and the test server. setUp gives every test two fake contacts and a signed-in account.
 * runBackup starts ServerBackupDoing and returns the message of the first alert dialog that is
 * showing, and most assertions compare that text. Results are also read from the backup settings
 * store, reached through ServiceLocator. The Wi-Fi test also asks the server directly with
 * ServerRequest.post.
 */
package com.melrelix.easyfinder.backup.contact;

import static com.melrelix.server.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.session.ServerRequest;
import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.service.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServerBackupDoingTest {

    /**
     * Request parameters returned by sign-in. Tests copy this map before adding a RequestType, so
     * the map itself is never changed.
     */
    private Map<String, String> account;

    @Before
    public void setUp() throws Exception {
        // The provider is installed before the two add calls, so the contacts go into the provider
        // that the screen later backs up.
        FakeContactsProvider.install();
        FakeContactsProvider.add("Alice Smith", "+15550001");
        FakeContactsProvider.add("Bob Jones", "+15550002");
        account = BackupTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    private static String runBackup() throws Exception {
        // This flag is set again on every call, before the activity is built. A second run in the
        // same test therefore starts the same way as the first.
        ServerBackupDoing.startPending = true;
        Robolectric.setupActivity(ServerBackupDoing.class);
        // The upload is asynchronous, so the helper polls. Checking isShowing makes it wait for a
        // new dialog after an earlier one was dismissed, instead of returning the old result.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void backsUpThePhoneContacts() throws Exception {
        // The two contacts from setUp give "2 contacts backed up.". The count is stored as a
        // string in contacts_network_num.
        assertEquals("2 contacts backed up.", runBackup());
        SettingsStore settings = ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings;
        // Each default is the opposite of the expected value: "0" for the count and true for the
        // changed flag. A key that was never written therefore fails the check.
        assertEquals("2", settings.getString(BackupKeys.contacts_network_num, "0"));
        assertFalse(settings.getBoolean(BackupKeys.contactChanged, true));
    }

    @Test
    public void contactChangesAfterTheBackupAreNoted() throws Exception {
        runBackup();
        // After a finished backup, a change notification on the contacts URI must set
        // contactChanged back to true. The observer reacts asynchronously, so the test polls for
        // it.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(VCardContacts.CONTENT_URI, null);
        await(() -> ServiceLocator.getInstance(RuntimeEnvironment.getApplication())
                .backupSettings.getBoolean(BackupKeys.contactChanged, false));
    }

    @Test
    public void existingBackupIsReplacedAfterConfirm() throws Exception {
        runBackup();
        // The first result dialog is dismissed so that the next runBackup waits for a dialog that
        // is showing, not the old one.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        FakeContactsProvider.add("Carol White", "+15550003");
        assertEquals("A contacts backup already exists on the server. Replace it with the contacts on this phone?",
                runBackup());
        AlertDialog overwrite = ShadowAlertDialog.getLatestAlertDialog();
        overwrite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The check compares by identity with the confirm dialog. This makes it wait for the
        // dialog that follows the positive click, which counts the three contacts including the
        // one just added.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != overwrite
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("3 contacts backed up.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void contactsChangedAreBackedUpWhenWifiComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore settings = ServiceLocator.getInstance(app).backupSettings;
        // The service is created before the change notice and the broadcasts below. The rest of
        // the test relies on it reacting to them.
        Robolectric.buildService(MainService.class).create();
        FakeContactsProvider.add("Carol White", "+15550003");
        app.getContentResolver().notifyChange(VCardContacts.CONTENT_URI, null);
        // The shadow connectivity manager reports a connected Wi-Fi network, so each connectivity
        // broadcast below finds Wi-Fi active.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // refused: with the box off nothing is sent
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs anything the broadcast posted before the server is queried.
        shadowOf(Looper.getMainLooper()).idle();
        // The same request map is posted before and after the automatic backup. The first answer
        // is checked for Result and the second for Count.
        Map<String, String> restore = new HashMap<String, String>(account);
        restore.put("RequestType", "902");
        assertEquals("104", ServerRequest.post(ServerConfig.CONTACTS_URL, restore).get("Result"));

        // With is_auto_backup_in_wifi now true, the same broadcast leads to an upload. The count
        // becomes "3": two from setUp plus the one added above.
        settings.putBoolean(BackupKeys.is_auto_backup_in_wifi, true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> "3".equals(settings.getString(BackupKeys.contacts_network_num, "0")));
        assertEquals("3", ServerRequest.post(ServerConfig.CONTACTS_URL, restore).get("Count"));
        // The contacts screen reads the stored count into backup_txt as "Contacts backed up: 3".
        assertEquals("Contacts backed up: 3", ((TextView) Robolectric.setupActivity(FindMyContactsActivity.class)
                .findViewById(R.id.backup_txt)).getText().toString());

        // signed out: the contacts screen opens with the tip
        ServiceLocator.getInstance(app).accountInfo.putString(AccountKey.USERNAME, "");
        // The username is now empty. A new change followed by a broadcast makes the service start
        // an activity, and the next lines inspect it.
        app.getContentResolver().notifyChange(VCardContacts.CONTENT_URI, null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is passed unchanged to buildActivity, so the screen sees
        // FromService=true just as it would when started from the service.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(true, screen.getBooleanExtra("FromService", false));
        Robolectric.buildActivity(FindMyContactsActivity.class, screen).setup();
        assertEquals(app.getString(R.string.nq_can_not_auto_backup_tip_msg), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_msg)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // Only the stored password is replaced; the username from sign-in is kept. The server's
        // refusal appears as the dialog text, and no count is stored.
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).accountInfo
                .putString(AccountKey.PASSWORD, "not-the-password");
        assertEquals("Wrong user name or password", runBackup());
        assertEquals("0", ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).backupSettings
                .getString(BackupKeys.contacts_network_num, "0"));
    }
}
