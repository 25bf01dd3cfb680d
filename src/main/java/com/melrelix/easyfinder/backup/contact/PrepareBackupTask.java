/*
 * Counts the exported vCard's contacts with a line scan and hands the count to the screen's
 * handleProgressMessage in a hand-built message with what 12.
 */
package com.melrelix.easyfinder.backup.contact;

import android.os.Message;

import com.melrelix.easyfinder.core.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs on the screen's handler after the export: counts the contacts in the exported vCard file
 * and goes on with progress message 30, which carries the count in arg2.
 */
class PrepareBackupTask implements Runnable {

    final ServerBackupDoing activity;

    PrepareBackupTask(ServerBackupDoing activity) {
        this.activity = activity;
    }

    public void run() {
        Message message = new Message();
        message.what = 12;
        message.arg1 = 30;
        // The count is 0 when the file is missing or unreadable, and the next step still runs with
        // it.
        message.arg2 = countCards(activity.vcardBaseName);
        activity.handleProgressMessage(message);
    }

    /** The number of contacts in an exported vCard file. */
    static int countCards(String path) {
        int count = 0;
        try {
            // Read as UTF-8, the charset ContactCountHelper writes the export in.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(path), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // One card per BEGIN:VCARD line, ignoring case and surrounding whitespace; END
                    // lines are not checked, so a card cut off before END still counts.
                    if (line.trim().equalsIgnoreCase("BEGIN:VCARD")) {
                        count++;
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // An IOException, from close too, is only logged, and the count reached so far is
            // returned.
            Logger.warn("backup", "count failed: " + e);
        }
        return count;
    }
}
