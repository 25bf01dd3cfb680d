/*
 * Click handler that opens FindServiceActivity with an explicit intent, building the intent and
 * starting it from the home activity's own context.
 */
package com.melrelix.insurance.activity;

import android.content.Intent;
import android.view.View;

class OpenFindServiceListener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;

    OpenFindServiceListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FindServiceActivity.class);
        activity.startActivity(intent);
    }
}
