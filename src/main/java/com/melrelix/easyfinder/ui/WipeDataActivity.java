/*
 * Wipe-data screen. onCreate wires the title, the HTML-formatted texts and all click listeners
 * once, while onResume recomputes the account-dependent parts on every return. The pay button
 * shows for matched user types, and the sign-in button shows only for others with no stored
 * username. The title menu popup sends picks to itemClickListener, and showWipeDialog builds a
 * two-button dialog.
 */
package com.melrelix.easyfinder.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;

public class WipeDataActivity extends BaseActivity {

    Button payButton;
    View menuView;
    TextView accountText;
    TextView countText;
    /**
     * Holds the expiry time from AccountHelper; when it is null or empty, accountText is hidden.
     */
    String account;
    /**
     * Refreshed on each resume from isUserTypeMatched, which is a different check from
     * AccountHelper.isMember used for the expiry line.
     */
    boolean isMember;

    /**
     * Inflates the shared two-button dialog layout and shows it. Each button listener receives the
     * dialog instance, and listeners attached after show still receive later clicks.
     */
    final void showWipeDialog() {
        final Dialog dialog = new Dialog(this, R.style.my_dialog);
        View v = View.inflate(this, R.layout.nq_comm_dialog_2btn, null);
        TextView tv = (TextView) v.findViewById(R.id.type_tv);
        tv.setText(R.string.main_menu_buy_or_active);
        TextView msg = (TextView) v.findViewById(R.id.msg_tv);
        msg.setText(R.string.wipe_whole_phone_message);
        Button btnLeft = (Button) v.findViewById(R.id.left_btn);
        Button btnRight = (Button) v.findViewById(R.id.right_btn);

        dialog.setContentView(v);
        dialog.show();

        btnLeft.setOnClickListener(new WipeDialogLeftClickListener(this, dialog));

        btnRight.setOnClickListener(new WipeDialogRightClickListener(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wipe_data);

        TextView titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(R.string.title_wipe_data);
        findViewById(R.id.back_btn).setOnClickListener(new WipeBackClickListener(this));
        TextView t2 = (TextView) findViewById(R.id.wipe_data_text2);
        t2.setText(Html.fromHtml(getString(R.string.wipe_data_text2)));

        TextView t3 = (TextView) findViewById(R.id.wipe_data_text3);
        t3.setText(Html.fromHtml(getString(R.string.wipe_data_text3)));



        payButton = (Button) findViewById(R.id.wipe_data_pay_button);
        accountText = (TextView) findViewById(R.id.wipe_data_account);
        countText = (TextView) findViewById(R.id.wipe_data_level_count_text);

        payButton.setOnClickListener(new WipePayClickListener(this));

        menuView = findViewById(R.id.title_menu);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(new WipeMenuClickListener(this));

        // Event 1700 records 2 for members and 1 otherwise, in both the local log and the tracker.
        EventLog.logInt(EventLog.logCode1700, AccountHelper.isMember(this) ? 2 : 1);
        EventTracker.logEvent(getApplicationContext(), EventLog.logCode1700,
                AccountHelper.isMember(this) ? "2" : "1");
        findViewById(R.id.wipe_data_sign_in_btn).setOnClickListener(new WipeSignInClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from payment or sign-in reflects the new account
        // state.
        account = AccountHelper.getExpiredTime(getApplicationContext());
        isMember = AccountHelper.isUserTypeMatched(this);
        if (isMember) {
            payButton.setVisibility(View.VISIBLE);
            findViewById(R.id.wipe_data_sign_in_btn).setVisibility(View.GONE);
        } else {
            payButton.setVisibility(View.GONE);
            if (AccountHelper.isUsernameMissing(getApplicationContext())) {
                findViewById(R.id.wipe_data_sign_in_btn).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.wipe_data_sign_in_btn).setVisibility(View.GONE);
            }
        }
        // The expiry line needs both a non-empty expiry time and isMember; for example, an empty
        // expiry time hides it even for a member.
        if (!TextUtils.isEmpty(account) && AccountHelper.isMember(getApplicationContext())) {
            accountText.setVisibility(View.VISIBLE);
            accountText.setText(getString(R.string.wipe_data_account, account));
        } else {
            accountText.setVisibility(View.GONE);
        }

        // NON_MEMBER_USER_TYPE hides the level count; every other type shows its level name.
        if (AccountHelper.getUserType(this) == AccountHelper.NON_MEMBER_USER_TYPE) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(getString(R.string.alert_count_current_user_level, AccountHelper.getLevelName(this)));
        }
    }

    /**
     * The field initializer runs during construction, before onCreate, so the listener exists
     * before any menu popup uses it.
     */
    AdapterView.OnItemClickListener itemClickListener = new WipeMenuItemClickListener(this);
}
