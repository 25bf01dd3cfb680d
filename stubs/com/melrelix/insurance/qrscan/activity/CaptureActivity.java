// Stands in for the QR code scanner screen (a camera device): it returns the code it is given.
package com.melrelix.insurance.qrscan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands back the SCAN_RESULT extra of its own intent as a scan, with result code 5 as the caller
 * expects; with nothing given it reports a cancelled scan.
 */
public class CaptureActivity extends Activity {

    public static final int RESULT_SCANNED = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("SCAN_RESULT");
        if (code != null) {
            Intent data = new Intent();
            data.putExtra("SCAN_RESULT", code);
            setResult(RESULT_SCANNED, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
