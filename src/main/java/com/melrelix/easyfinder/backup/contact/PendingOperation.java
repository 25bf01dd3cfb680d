/*
 * Held by the backup screen as pendingOperation and cancelled by LoadingDialogKeyListener.
 */
package com.melrelix.easyfinder.backup.contact;

/**
 * A step of the backup flow that can still be called off when the user leaves it.
 */
interface PendingOperation {
    void cancel();
}
