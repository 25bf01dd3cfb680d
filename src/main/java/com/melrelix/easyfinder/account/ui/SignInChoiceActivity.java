package com.melrelix.easyfinder.account.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.OAuthProcessor;

/**
 * Lets the user sign in with a Google account or Sina Weibo. A successful sign-in is announced by
 * the com.melrelix.action.FINISH_ACTIVITY broadcast; this screen then returns RESULT_OK with the
 * extras it was started with (backup_sign_in, restore_sign_in, auto_backup_sign_in), so the
 * caller can go on with what needed the sign-in. Back returns RESULT_CANCELED.
 */
public class SignInChoiceActivity extends Activity implements View.OnClickListener {
    /** Set by the screens that want a com.nq.action.SIGN_IN_OK broadcast after the sign-in. */
    public static boolean sFromGuide = false;
    public static boolean sFromSettings = false;
    public static boolean sFromRelogin = false;

    private OAuthProcessor processor;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent result = new Intent();
            if (getIntent().getExtras() != null) {
                result.putExtras(getIntent().getExtras());
            }
            SignInChoiceActivity.this.setResult(RESULT_OK, result);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_sign_in_choice);
        findViewById(R.id.sign_in_gmail).setOnClickListener(this);
        findViewById(R.id.sign_in_weibo).setOnClickListener(this);
        registerReceiver(finishReceiver, new IntentFilter("com.melrelix.action.FINISH_ACTIVITY"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_gmail:
                processor = new OAuthProcessor(this);
                processor.start();
                break;
            case R.id.sign_in_weibo:
                processor = new OAuthProcessor(this);
                processor.startWeiboAuth();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        OAuthProcessor.cancelAuth();
        super.onDestroy();
    }
}
