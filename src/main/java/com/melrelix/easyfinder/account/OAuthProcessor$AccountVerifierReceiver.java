package com.melrelix.easyfinder.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive is empty, so a received intent triggers no action.
 */
public class OAuthProcessor$AccountVerifierReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
