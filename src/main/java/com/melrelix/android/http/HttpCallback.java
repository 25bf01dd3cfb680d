package com.melrelix.android.http;

/**
 * Receives the progress and the outcome of an HttpWrapper request. notifyTransResult gets 0 and
 * the reply body on success, otherwise an error code (the HTTP status, or -1 when no connection
 * could be made) and null.
 */
public interface HttpCallback {

    void notifyContentLength(int len);

    void notifyRecvProgress(int progress);

    void notifySentProgress(int progress);

    void notifyTransResult(int result, byte[] data);
}
