/*
 * One callback, onDismissed, with no arguments.
 */
package com.melrelix.insurance.ui.dialog;

/** Told when a LoadingDialog goes away. */
public interface LoadingCallback {
    void onDismissed();
}
