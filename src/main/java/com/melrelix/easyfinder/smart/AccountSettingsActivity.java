/*
 * Inherits all behaviour from ReportEmailDialog and only adds the names of two extras that callers
 * put on the intent that starts it.
 */
package com.melrelix.easyfinder.smart;

import com.melrelix.easyfinder.setting.ReportEmailDialog;

/**
 * The account screen the Smart Finder options send the user to: it sets the account e-mail that
 * locate and snapshot reports need, which is what the e-mail screen of the settings does.
 */
public class AccountSettingsActivity extends ReportEmailDialog {

	public static final String PARAM_IS_UPDATE = "is_update";
	public static final String PARAM_RELOGIN_EMAIL = "relogin_email";
}
