/*
 * Exposes the same version string under a second name for the menu code.
 */
package com.melrelix.easyfinder.common;

/**
 * The app's version name under the name the menu uses; the same value as AppConstants.VERSION.
 */
public class AppInfo {

    public static final String VERSION_NAME = AppConstants.VERSION;
}
