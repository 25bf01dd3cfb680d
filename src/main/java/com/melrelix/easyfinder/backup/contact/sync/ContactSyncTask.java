/*
 * Each start takes a new generation and runs the request on its own thread: the params plus
 * RequestType, and Overwrite when confirmed, are encoded by ServerRequest, sent in 4096-byte
 * chunks, and the reply's Result picks between importing, finishing and an error. Every callback
 * goes through post, which re-checks the generation on the main thread, so cancel or a newer start
 * silences older requests even when their messages are already queued.
 */
package com.melrelix.easyfinder.backup.contact.sync;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.session.ServerRequest;
import com.melrelix.easyfinder.backup.contact.vcard.VCardContacts;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.ServerConfig;
import com.melrelix.easyfinder.core.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Talks to the contacts server on a worker thread and reports to its SyncCallback on the main
 * thread. Request 901 uploads the vCard file named by UploadFileName; request 902 downloads the
 * account's vCard and adds its contacts to the phone. After a 102 answer (a backup exists) the
 * next upload of this task is sent as the confirmed overwrite. cancel() drops the running request.
 */
public class ContactSyncTask {
    public static final int BACKUP = 901;
    public static final int RESTORE = 902;
    private static final String TAG = "backup";

    private final Context context;
    private final SyncCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped by cancel() and by each start, so only the latest request reports. */
    private volatile int generation;
    /**
     * Set from each BACKUP reply: true only right after a 102 answer, and cleared by any other
     * BACKUP reply; read when the next start builds its fields.
     */
    private volatile boolean overwriteConfirmed;

    public ContactSyncTask(Context context, SyncCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start(final int requestType, ContentValues params) {
        // Taken on the caller's thread before the worker starts, so a cancel right after start
        // already invalidates this request.
        final int gen = ++generation;
        final Map<String, String> fields = new LinkedHashMap<String, String>();
        for (String key : params.keySet()) {
            fields.put(key, params.getAsString(key));
        }
        fields.put("RequestType", Integer.toString(requestType));
        if (requestType == BACKUP && overwriteConfirmed) {
            fields.put("Overwrite", "1");
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (requestType == BACKUP) {
                        // The file is read on the worker thread and sent whole as Content;
                        // UploadFileName stays in the fields and is sent as well.
                        fields.put("Content", new String(DeviceUtils.readFile(fields.get("UploadFileName")), "UTF-8"));
                    }
                    Map<String, String> reply = send(gen, requestType, fields);
                    // A request cancelled or replaced while sending stops here, without touching
                    // overwriteConfirmed.
                    if (gen != generation) {
                        return;
                    }
                    // A missing or non-numeric Result becomes -1 and goes to the error branch.
                    int result = parseInt(reply.get("Result"));
                    if (requestType == BACKUP) {
                        overwriteConfirmed = result == 102;
                    }
                    // Result 10 on RESTORE moves on to the import, still on this worker thread;
                    // otherwise 10 and 8 finish, and every other result, 102 included, is an error
                    // carrying the server's Message.
                    if (result == 10 && requestType == RESTORE) {
                        importContacts(gen, reply.get("Content"));
                    } else if (result == 10 || result == 8) {
                        finished(gen, requestType, result);
                    } else {
                        String message = reply.get("Message");
                        error(gen, requestType, result, message != null ? message
                                : context.getString(R.string.error_msg));
                    }
                } catch (Exception e) {
                    // Any failure, in the network, the file read or a provider insert, is reported
                    // as code -1 with the connection text.
                    Logger.warn(TAG, "sync failed: " + e);
                    error(gen, requestType, -1, context.getString(R.string.com_nq_account_connection_problem));
                }
            }
        }, "ContactSyncTask").start();
    }

    public void cancel() {
        // Only the counter changes: the thread is not stopped, but its chunk and import loops end
        // at their next check and its queued callbacks are dropped.
        generation++;
    }

    private Map<String, String> send(int gen, int requestType, Map<String, String> fields)
            throws IOException {
        byte[] body = ServerRequest.encode(fields).getBytes("UTF-8");
        HttpURLConnection conn = ServerRequest.open(ServerConfig.CONTACTS_URL);
        try {
            // Fixed-length mode sends the length up front and streams the body without the
            // connection buffering it.
            conn.setFixedLengthStreamingMode(body.length);
            if (requestType == BACKUP) {
                // For BACKUP the total is the encoded body size in bytes, not a contact count.
                started(gen, requestType, body.length);
            }
            OutputStream out = conn.getOutputStream();
            try {
                int chunk = 4096;
                // Ends early when the generation changes; if the short body then makes close or
                // readReply throw, the error is posted under the old generation and dropped. E.g.
                // a 10000-byte body goes out as 4096, 4096 and 1808 bytes, reporting 4096, 8192
                // and 10000.
                for (int off = 0; off < body.length && gen == generation; off += chunk) {
                    int n = Math.min(chunk, body.length - off);
                    out.write(body, off, n);
                    if (requestType == BACKUP) {
                        progress(gen, requestType, off + n, body.length);
                    }
                }
            } finally {
                out.close();
            }
            return ServerRequest.readReply(conn);
        } finally {
            conn.disconnect();
        }
    }

    private void importContacts(int gen, String vcard) throws Exception {
        // A null Content imports nothing and still finishes with 10 after onStarted with a total
        // of 0.
        List<VCardContacts.Card> cards = VCardContacts.parse(vcard == null ? "" : vcard);
        started(gen, RESTORE, cards.size());
        // Each card is its own batch, so a cancel or a failing insert leaves the cards already
        // added in the phone.
        for (int i = 0; i < cards.size() && gen == generation; i++) {
            VCardContacts.insert(context.getContentResolver(), cards.get(i));
            progress(gen, RESTORE, i + 1, cards.size());
        }
        finished(gen, RESTORE, 10);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void started(final int gen, final int requestType, final int total) {
        post(gen, new Runnable() {
            public void run() {
                callback.onStarted(requestType, total);
            }
        });
    }

    private void progress(final int gen, final int requestType, final int current, final int total) {
        post(gen, new Runnable() {
            public void run() {
                callback.onProgress(requestType, current, total);
            }
        });
    }

    private void error(final int gen, final int requestType, final int code, final String msg) {
        post(gen, new Runnable() {
            public void run() {
                callback.onError(requestType, code, msg);
            }
        });
    }

    private void finished(final int gen, final int requestType, final int result) {
        post(gen, new Runnable() {
            public void run() {
                callback.onFinished(requestType, result);
            }
        });
    }

    /** Runs on the main thread unless the request was cancelled or replaced meanwhile. */
    private void post(final int gen, final Runnable r) {
        // gen is compared when the runnable runs, not when it is posted, so a cancel in between
        // still drops it.
        mainHandler.post(new Runnable() {
            public void run() {
                if (gen == generation) {
                    r.run();
                }
            }
        });
    }
}
