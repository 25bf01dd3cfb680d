/*
 * Implemented by ServerRestoreDoing; total and current count encoded bytes for an upload (901) and
 * cards for a restore (902), so one progress call serves both.
 */
package com.melrelix.easyfinder.backup.contact.sync;

/**
 * Progress of a ContactSyncTask request, called on the main thread. onFinished's result is 10 for
 * success and 8 for a request the server cancelled; onError's code 102 means a backup already
 * exists and the upload waits for an overwrite confirmation.
 */
public interface SyncCallback {
    void onStarted(int requestType, int total);

    void onProgress(int requestType, int current, int total);

    void onError(int requestType, int errorCode, String errorMsg);

    void onFinished(int requestType, int resultCode);
}
