/*
 * Checks an incoming text against the security number by comparing digits only, then joins the
 * text's parts. Its first word is matched, ignoring case, against the localized command strings. A
 * match goes to MainService as command 28, with the string's resource id and the rest of the text.
 */
package com.melrelix.easyfinder.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;

/**
 * Takes a text from the stored security number as a command to MainService (command 28): its first
 * word is one of the command words (sound the alarm, show the rest of the text, lock, unlock).
 * Texts from other numbers, and texts that name no command, are left alone.
 */
public class SmsCommandReceiver extends BroadcastReceiver {

	/**
	 * These resource ids are also the command values that MainService.smsCommand switches on.
	 */
	static final int[] COMMANDS = { R.string.sms_command_alarm, R.string.sms_command_message,
			R.string.sms_command_lock, R.string.sms_command_unlock };

	@Override
	public void onReceive(Context context, Intent intent) {
		SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
		if (messages == null || messages.length == 0) {
			return;
		}
		String number = digits(ServiceLocator.getInstance(context).settingsStore
				.getString(LogKeys.securitynum));
		// Both numbers are reduced to digits, so "+12 34-56" and "123456" compare equal. With no
		// stored number, no text is accepted.
		if (number.length() == 0 || !number.equals(digits(messages[0].getOriginatingAddress()))) {
			return;
		}
		// A long text comes in several parts, all in this one broadcast.
		StringBuilder body = new StringBuilder();
		for (SmsMessage message : messages) {
			body.append(message.getMessageBody());
		}
		// The body is trimmed, then split at most once on whitespace: "WORD rest of text" gives
		// "WORD" and "rest of text". An empty body gives one empty word, which matches nothing.
		String[] words = body.toString().trim().split("\\s+", 2);
		for (int command : COMMANDS) {
			if (words[0].equalsIgnoreCase(context.getString(command))) {
				Intent commandIntent = MainService.createCommandIntent(
						context.getApplicationContext(), MainService.CMD_SMS);
				commandIntent.putExtra(MainService.EXTRA_SMS_COMMAND, command);
				// A command with no following text gets an empty string rather than null.
				commandIntent.putExtra(MainService.EXTRA_SMS_TEXT, words.length > 1 ? words[1] : "");
				context.startService(commandIntent);
			}
		}
	}

	private static String digits(String number) {
		return number == null ? "" : number.replaceAll("\\D", "");
	}
}
