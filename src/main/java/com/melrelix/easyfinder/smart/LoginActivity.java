/*
 * Reuses SignInChoiceActivity unchanged and only adds the extra name callers use to pass an
 * e-mail.
 */
package com.melrelix.easyfinder.smart;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;

/**
 * The sign-in screen the member-only Smart Finder options send the user to: the app's sign-in
 * choice.
 */
public class LoginActivity extends SignInChoiceActivity {

	public static final String PARAM_EMAIL = "email";
}
