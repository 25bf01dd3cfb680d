/*
 * Shows a payment prompt as HTML in a WebView with confirm and cancel buttons, whose labels can be
 * replaced by intent extras. The confirm and cancel listeners both receive this activity, and it
 * does nothing when the service is bound.
 */
package com.melrelix.insurance.payment;

import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.melrelix.insurance.R;

public class PromptActivity extends PaymentActivity {
    @Override
    protected void initView(Intent intent) {
        String text = intent.getStringExtra("PaymentPrompt");
        // The div forces black text on the white WebView background; a missing prompt extra
        // becomes the literal text "null" through string concatenation.
        text = "<div style=\"color: #000000\">" + text + "</div>";

        setContentView(R.layout.is_payment_prompt_activity);

        WebView webView = (WebView) findViewById(R.id.payment_prompt_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.WHITE);
        // The HTML is loaded as UTF-8 with no base URL.
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

        Button doButton = (Button) findViewById(R.id.payment_prompt_do);
        doButton.setOnClickListener(new PromptPositiveListener(this));
        Button cancelButton = (Button) findViewById(R.id.payment_prompt_cancel);
        cancelButton.setOnClickListener(new PromptNegativeListener(this));

        text = intent.getStringExtra("PaymentConfirmBtn");
        // Missing or empty labels keep the button text from the layout.
        if (!TextUtils.isEmpty(text))
            doButton.setText(text);

        text = intent.getStringExtra("PaymentCancelBtn");
        if (!TextUtils.isEmpty(text))
            cancelButton.setText(text);
    }

    @Override
    protected void onServiceBound(IBinder service) {
    }
}
