/*
 * Terms-of-use screen that loads a bundled HTML asset into a WebView, picking the Chinese or the
 * default file by locale, with a back button that closes it.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melrelix.android.DeviceInfo;
import com.melrelix.easyfinder.R;

/**
 * "使用条款" Activity
 *
 */
public class LicenseActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);

        TextView tv = (TextView)findViewById(R.id.title_tv);
        tv.setText(R.string.title_license);

        findViewById(R.id.back_imgbtn).setOnClickListener(this);
        
        WebView webView = (WebView)findViewById(R.id.license_webview);
        // Chinese locales get license_cn.html from the app assets and every other locale gets
        // license.html, so both files must ship in assets.
        if (DeviceInfo.isChineseLocale()){
        	webView.loadUrl("file:///android_asset/license_cn.html");
        } else {
        	webView.loadUrl("file:///android_asset/license.html");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_imgbtn:
            finish();
            break;
        }
    }
}
