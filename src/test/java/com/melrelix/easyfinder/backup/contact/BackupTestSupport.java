/*
 * signIn gives tests a signed-in state without the sign-in screens. It registers an account on the
 * TestServer and copies the returned credentials into the account settings.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.Context;

import com.melrelix.easyfinder.account.session.ServerRequest;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.server.TestServer;

import java.util.LinkedHashMap;
import java.util.Map;

/** Shared steps of the account and backup tests. */
public final class BackupTestSupport {
    /**
     * Counts the accounts made in this JVM; the count is appended to each AccountId.
     */
    private static int accounts;

    private BackupTestSupport() {
    }

    /** Makes a fresh account on the local server and stores its credentials as signed in. */
    public static Map<String, String> signIn(Context context) throws Exception {
        TestServer.ensureStarted();
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("AccountType", "TEST");
        // nanoTime plus the counter keeps AccountIds distinct across calls, e.g. "123456789-1"
        // then "123456790-2".
        fields.put("AccountId", System.nanoTime() + "-" + (++accounts));
        Map<String, String> reply = ServerRequest.post(ServerConfig.ADD_ACCOUNT_URL, fields);
        SettingsStore settings = ServiceLocator.getInstance(context).accountInfo;
        // Username and Password from the server reply go into accountInfo, and the whole reply is
        // also returned to the caller.
        settings.putString(AccountKey.USERNAME, reply.get("Username"));
        settings.putString(AccountKey.PASSWORD, reply.get("Password"));
        return reply;
    }
}
