package com.melrelix.insurance.charge;

public class AppConstants {
	/** Broadcast that closes every open insurance screen. */
	public static final String ACTION_RESULT = "com.melrelix.insurance.action.RESULT";
	/** Broadcast sent once a phone number was bound. */
	public static final String ACTION_PHONE_BOUND = "com.melrelix.insurance.action.PHONE_BOUND";

	/** Flow saved by TaskDispatcher.saveFlowState, replayed by startDefaultFlow. */
	public static int savedFlowState = 3;
	public static int savedFlowType = 0;
}
