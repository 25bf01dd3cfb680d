/*
 * Shows the About screen: a titled page with a back button, an underlined license link that opens
 * LicenseActivity, and an info text built from an HTML template. The activity itself is the click
 * listener for both controls, and onClick tells them apart by view id. The info text is filled
 * once in onCreate and is not refreshed later.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melrelix.android.DeviceInfo;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.AppConstants;

/**
 * "关于" Activity
 */
public class AboutActivity extends Activity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        findViewById(R.id.back_imgbtn).setOnClickListener(this);

        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setText(R.string.title_about);

        tv = (TextView) findViewById(R.id.license_tv);
        // Setting the underline flag replaces the paint's existing flags, so anti-aliasing has to
        // be switched back on in the next line.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        tv.setOnClickListener(this);

        TextView aboutTv = (TextView) findViewById(R.id.about_tv);
        // Both branches fill the about_content template with grey, line-broken values; the
        // Chinese-locale branch adds the map-code and route lines, while the other stops after the
        // language line.
        if (DeviceInfo.isChineseLocale()){
        	aboutTv.setText(Html.fromHtml(getString(R.string.about_content, 
        			"<font color='#959595'>"+AppConstants.VERSION+"</font><br>",
        			"<font color='#959595'>"+1463+"</font><br>",
        			"<font color='#959595'>"+AccountHelper.getUid(this)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_type_free)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_language_cn)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_mapcode_cllc)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_route_mapbar)+"</font>")));
        	
        } else {
        	aboutTv.setText(Html.fromHtml(getString(R.string.about_content, 
        			"<font color='#959595'>"+AppConstants.VERSION+"</font><br>",
        			"<font color='#959595'>"+1463+"</font><br>",
        			"<font color='#959595'>"+AccountHelper.getUid(this)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_type_free)+"</font><br>",
        			"<font color='#959595'>"+getString(R.string.version_language_cn)+"</font>"
        			)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Back simply closes this screen and returns no result to the caller.
        case R.id.back_imgbtn:
            finish();
            break;
        case R.id.license_tv:
            Intent intent = new Intent(AboutActivity.this, LicenseActivity.class);
            startActivity(intent);
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
