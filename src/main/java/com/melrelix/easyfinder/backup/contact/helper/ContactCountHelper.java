/*
 * Holds two separate jobs behind static methods: exportToFile writes the contacts read by
 * VCardContacts as one UTF-8 vCard file in the app's files directory, and startWatching and
 * stopWatching share one reference-counted ContentObserver that sets the contactChanged backup
 * flag. The observer state is static and changed only under the class lock.
 */
package com.melrelix.easyfinder.backup.contact.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.core.BackupKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Exports the phone's contacts for a backup and notes when they change afterwards.
 */
public final class ContactCountHelper {
    private static final String TAG = "backup";
    private static ContactObserver observer;
    private static ContentResolver watchedResolver;
    private static int watchers;

    private ContactCountHelper() {
    }

    /**
     * Writes all contacts as vCard to a file and returns its path, the base name of the upload.
     * Returns "" when there is no contact to back up or the export failed.
     */
    public static String exportToFile(Context context) {
        try {
            List<VCardContacts.Card> cards = VCardContacts.read(context.getContentResolver());
            if (cards.isEmpty()) {
                return "";
            }
            // Always the same file name, so each export overwrites the previous one.
            File file = new File(context.getFilesDir(), "contacts_backup");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(VCardContacts.format(cards).getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.warn(TAG, "export failed: " + e);
        } catch (SecurityException e) {
            Logger.warn(TAG, "no access to contacts: " + e);
        }
        return "";
    }

    /**
     * Marks the contacts as changed since the last backup whenever the phone's contacts change.
     * The service and the backup screen both watch; the watch ends when the last of them stops.
     */
    public static synchronized void startWatching(Context context) {
        // Counted even when an observer already exists, so each startWatching is matched by its
        // own stopWatching.
        watchers++;
        // A call with another resolver moves the registration: the old observer is unregistered
        // from the resolver it was registered with before a new one is made.
        if (observer == null || watchedResolver != context.getContentResolver()) {
            if (observer != null) {
                watchedResolver.unregisterContentObserver(observer);
            }
            // The application context is kept, so the observer does not hold on to a screen.
            observer = new ContactObserver(context.getApplicationContext());
            watchedResolver = context.getContentResolver();
            // true also reports changes under descendant URIs of the contacts URI.
            watchedResolver.registerContentObserver(VCardContacts.CONTENT_URI, true, observer);
        }
    }

    public static synchronized void stopWatching(Context context) {
        // Only the call that brings the count to zero or below unregisters and clears the state.
        if (--watchers <= 0 && observer != null) {
            watchedResolver.unregisterContentObserver(observer);
            observer = null;
            watchedResolver = null;
        }
    }

    private static final class ContactObserver extends ContentObserver {
        private final Context context;

        ContactObserver(Context context) {
            super(new Handler(Looper.getMainLooper()));
            this.context = context;
        }

        @Override
        public void onChange(boolean selfChange) {
            // selfChange is ignored, so every notification sets the flag to true.
            ServiceLocator.getInstance(context).backupSettings.putBoolean(BackupKeys.contactChanged, true);
        }
    }
}
