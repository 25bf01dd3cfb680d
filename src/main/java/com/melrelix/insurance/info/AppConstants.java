/*
 * Static settings of the module: app and package identifiers, the server address and the dialog
 * type codes 0 to 3. serverUrl is fixed when the class loads, so setting easyfinder.server later
 * changes nothing, and with the property unset it is just "/insurance".
 */
package com.melrelix.insurance.info;

public class AppConstants {
	public static String appId = "38017";
	public static String appKey = "";
	public static String packageCode = "209175";
	public static String appSecret = "";
	/** The insurance server: the base URL of system property easyfinder.server. */
	public static String serverUrl = System.getProperty("easyfinder.server", "") + "/insurance";
	public static String defaultMainEditionId = "1";
	public static String defaultMainOsId = "1";

	public static final int DIALOG_TYPE_DEFAULT = 0;
	public static final int DIALOG_TYPE_NOTICE = 1;
	public static final int DIALOG_TYPE_ALERT = 2;
	public static final int DIALOG_TYPE_CONFIRM = 3;
}
