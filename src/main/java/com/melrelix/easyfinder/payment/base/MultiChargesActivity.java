package com.melrelix.easyfinder.payment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.payment.net.PaymentClient;

import java.util.ArrayList;

/**
 * Charge choices of a multi-charge reply: the prompt, the description, one choice per charge and
 * the free/member feature table. OK stores the chosen charge id and goes on with the reply's next
 * step for yes; Cancel (or Back) with its next step for no. The payment session closes the screen
 * through the static instance.
 */
public class MultiChargesActivity extends Activity implements View.OnClickListener {

    public static MultiChargesActivity instance;

    private ArrayList<String> chargeIds;
    private RadioGroup chargeGroup;
    private int nextCmdYes;
    private int nextCmdNo;
    private int clientScene;
    private boolean answered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_charges);
        instance = this;

        Intent intent = getIntent();
        nextCmdYes = intent.getIntExtra("nextcmdyes", 0);
        nextCmdNo = intent.getIntExtra("nextcmdno", 0);
        clientScene = intent.getIntExtra("clientScene", 0);
        chargeIds = intent.getStringArrayListExtra("multichargeid");
        ArrayList<String> names = intent.getStringArrayListExtra("multidispname");

        setText(R.id.multi_charge_prompt, intent.getStringExtra("chargeprompt"));
        setText(R.id.multi_charge_desc, intent.getStringExtra("multichargedesc"));

        chargeGroup = (RadioGroup) findViewById(R.id.multi_charge_group);
        for (int i = 0; names != null && i < names.size(); i++) {
            RadioButton choice = new RadioButton(this);
            choice.setId(i + 1);
            choice.setText(names.get(i));
            chargeGroup.addView(choice);
        }
        if (names != null && names.size() > 0) {
            chargeGroup.check(1);
        }

        ArrayList<String> features = intent.getStringArrayListExtra("featurename");
        if (features != null) {
            ArrayList<String> member = intent.getStringArrayListExtra("featuremember");
            ArrayList<String> user = intent.getStringArrayListExtra("featureuser");
            LinearLayout table = (LinearLayout) findViewById(R.id.multi_charge_features);
            addRow(table, "", intent.getStringExtra("freefunc"), intent.getStringExtra("memberfunc"));
            for (int i = 0; i < features.size(); i++) {
                addRow(table, features.get(i), user.get(i), member.get(i));
            }
        }

        ((Button) findViewById(R.id.multi_charge_ok)).setOnClickListener(this);
        ((Button) findViewById(R.id.multi_charge_cancel)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (answered) {
            return;
        }
        answered = true;
        if (v.getId() == R.id.multi_charge_ok && chargeGroup.getCheckedRadioButtonId() > 0) {
            String chargeId = chargeIds.get(chargeGroup.getCheckedRadioButtonId() - 1);
            ServiceLocator.get(this).paymentSettings.putString(SettingKey.selectedChargeId, chargeId);
            PaymentClient.continueRequest(nextCmdYes, clientScene);
            if (nextCmdYes <= 0) {
                finish();
            }
        } else {
            PaymentClient.continueRequest(nextCmdNo, clientScene);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onClick(findViewById(R.id.multi_charge_cancel));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private void setText(int id, String text) {
        TextView view = (TextView) findViewById(id);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    private void addRow(LinearLayout table, String name, String free, String member) {
        TextView row = new TextView(this);
        row.setText(name + "    " + (free == null ? "" : free) + "    " + (member == null ? "" : member));
        table.addView(row);
    }
}
