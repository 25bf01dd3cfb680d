/*
 * Member screen: it hides the title, locks portrait and, when the launch intent carries
 * startSubscribe, starts a PaymentClient subscription with the given clientScenceId. refresh
 * re-runs onResume, which calls refreshContent, and the static instance is set in onCreate and
 * cleared in onDestroy.
 */
package com.melrelix.easyfinder.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.payment.net.PaymentClient;

public class MemberActivity extends BaseActivity {
    private static MemberActivity instance;

    @Override
    public void refresh() {
        // Calls the lifecycle method directly, so only the base onResume and refreshContent run
        // again.
        onResume();
    }

    public void refreshContent() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which otherwise makes it throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.member_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        boolean startSubscribe = intent.getBooleanExtra("startSubscribe", false);
        int clientScenceId = intent.getIntExtra("clientScenceId", 0);

        if (startSubscribe) {
            PaymentClient.startSubscribe(this, getApplicationContext(), clientScenceId);
        }

        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshContent();
    }
}
