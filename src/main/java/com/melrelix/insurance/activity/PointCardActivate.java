/*
 * Lets the user activate a point card by typing or scanning a numeric code once the terms checkbox
 * is agreed. Tapping activate checks that the code is non-empty, all digits and at least 20
 * characters long before handing it to TaskDispatcher.startDataFlow; a failing code shows a toast
 * or a message dialog instead. The scan button opens the QR capture screen for a result, and
 * PointCardScanResultRunnable handles the returned data on the UI thread. The agreed flag, toggled
 * by the checkbox, gates scanning and enables or disables the activate area.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.insurance.R;
import com.melrelix.insurance.qrscan.activity.CaptureActivity;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.ui.dialog.MessageDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PointCardActivate extends BaseActivity implements View.OnClickListener {

    EditText codeInput;
    private LinearLayout activateLayout;
    private ImageButton scanButton;
    private Button secondActionButton;
    private TextView titleText;
    private ImageView clearButton;
    /**
     * Set to true in initViews and flipped by each tap on the checkbox row.
     */
    private boolean agreed;
    private ImageView checkboxImage;
    private LinearLayout checkboxLayout;
    private TextView viewPolicyText;

    /**
     * Request code used when starting the capture screen.
     */
    private final int scanRequestCode = 5;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PointCardActivate.class);
        return intent;
    }

    Context context;
    private Button hiddenActionButton;
    /**
     * The code read from the input on the latest activate tap.
     */
    private String code;

    /**
     * Matches the whole string against [0-9]*, so "" returns true and "12a" returns false; the
     * activate handler checks for an empty string separately.
     */
    final boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Sets agreed to true before anything else, then binds the views and registers this activity
     * as the listener for the checkbox, clear, view-policy, activate and scan views.
     */
    private void initViews() {
        agreed = true;
        codeInput = (EditText) findViewById(R.id.enter_code);
        activateLayout = (LinearLayout) findViewById(R.id.activite);
        checkboxLayout = (LinearLayout) findViewById(R.id.checkbox_layout);
        secondActionButton = (Button) findViewById(R.id.ic_action_image_id);
        scanButton = (ImageButton) findViewById(R.id.imagebtn);
        checkboxImage = (ImageView) findViewById(R.id.img_checkbox);
        clearButton = (ImageView) findViewById(R.id.clear_context);
        titleText = (TextView) findViewById(R.id.title_name);
        viewPolicyText = (TextView) findViewById(R.id.view_policy);
        titleText.setText(R.string.IS_cardcharge_name);
        hiddenActionButton = (Button) findViewById(R.id.ic_action_image_id);
        hiddenActionButton.setVisibility(View.GONE);
        checkboxLayout.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        viewPolicyText.setOnClickListener(this);
        activateLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        secondActionButton.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == scanRequestCode) {
            if (data != null) {
                PointCardScanResultRunnable runnable = new PointCardScanResultRunnable(this, data);
                runOnUiThread(runnable);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imagebtn) {
            // jump to the QR scan activity
            if (agreed) {
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, scanRequestCode);
            } else {
                Toast.makeText(context, getString(R.string.IS_home_policy_policy_warn),
                        Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.activite) {
            // 数据校验
            code = codeInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, R.string.IS_activation_enter_code, Toast.LENGTH_SHORT)
                        .show();
                return;
            } else if (!isNumeric(code) || code.length() < 20) {
                MessageDialog.showMessage(context, R.string.IS_activation_text,
                        R.string.IS_worm_tip, R.string.IS_label_ok);
                return;
            }

            TaskDispatcher.startDataFlow(this, context, code);
        } else if (id == R.id.clear_context) {
            codeInput.setText("");
        } else if (id == R.id.view_policy) {
            Intent intent = PolicyProvisionsActivity.createIntent(context);
            startActivity(intent);
        } else if (id == R.id.checkbox_layout) {
            // Unchecking disables the activate area so it ignores taps, and checking re-enables
            // it. The scan button stays enabled and checks the flag itself.
            if (agreed) {
                checkboxImage.setImageResource(R.drawable.is_icon_checkbox_unchecked);
                activateLayout.setEnabled(false);
                agreed = false;
            } else {
                checkboxImage.setImageResource(R.drawable.is_icon_checkbox_checked);
                activateLayout.setEnabled(true);
                agreed = true;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_point_card_activate);
        // The activity itself serves as the context here, for toasts, dialogs and intents.
        context = this;
        initViews();
    }
}
