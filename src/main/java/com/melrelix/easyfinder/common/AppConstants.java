/*
 * Holds the app's version name as one compile-time string constant.
 */
package com.melrelix.easyfinder.common;

/**
 * The app's version name (the manifest's versionName), as shown on the About screen and in reports.
 */
public class AppConstants {

    public static final String VERSION = "3.2";
}
