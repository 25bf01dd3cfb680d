/*
 * Dismisses the popup held in PopupHelper's static field when it runs.
 */
package com.melrelix.easyfinder.core;

/**
 * Closes the popup menu shortly after an item was picked.
 */
class DelayedPopupTask implements Runnable {

    public void run() {
        // Checks for null and showing, so running after the popup already closed does nothing.
        if (PopupHelper.popupWindow != null && PopupHelper.popupWindow.isShowing()) {
            PopupHelper.popupWindow.dismiss();
        }
    }
}
