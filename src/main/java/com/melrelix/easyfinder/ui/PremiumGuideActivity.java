/*
 * Shows the premium guide page, records that it was shown, and offers two ways out:
 * premiun_upgrate_btn starts a PaymentClient subscription with scene id 1, while
 * premiun_upgrate_btn_skip or the back key opens MainActivity and finishes this screen. A receiver
 * for a fixed broadcast action is registered in onCreate and removed in onDestroy.
 */
package com.melrelix.easyfinder.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.payment.net.PaymentClient;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.PopupHelper;
import com.melrelix.easyfinder.core.ServiceLocator;

public class PremiumGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Must stay registered exactly from onCreate to onDestroy, since unregistering a receiver that
     * was never registered throws.
     */
    private BroadcastReceiver finishReceiver = new PremiumGuideFinishReceiver(this);

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.premiun_upgrate_btn:
                PaymentClient.startSubscribe(this, this, 1);
                break;
            case R.id.premiun_upgrate_btn_skip:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_guide_activity);
        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(R.string.title_premium);
        ((TextView) findViewById(R.id.guide_text)).setText(Html.fromHtml(getString(R.string.account_premium_auide)));
        titleTextView.setPadding(PopupHelper.dipToPx(this, 10), 0, 0, 0);
        findViewById(R.id.btn_back).setVisibility(View.GONE);
        findViewById(R.id.premiun_upgrate_btn).setOnClickListener(this);
        findViewById(R.id.premiun_upgrate_btn_skip).setOnClickListener(this);

        ServiceLocator serviceLocator = ServiceLocator.getInstance(this);

        // Stores isShowPremiumGuidePage as soon as the page is created, before either button is
        // tapped.
        serviceLocator.settings
        .put(AccountSettingKey.isShowPremiumGuidePage, true);
        
        registerReceiver(finishReceiver, new IntentFilter("com.nq.action.FINISH_ACTIVITY"));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, MainActivity.class));
            // super still runs after finish, so the base class also sees the back press.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
