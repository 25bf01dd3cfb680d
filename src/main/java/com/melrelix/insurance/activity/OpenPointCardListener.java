/*
 * Click handler that builds its intent with PointCardActivate.createIntent from the application
 * context, then starts it through the home activity itself.
 */
package com.melrelix.insurance.activity;

import android.view.View;

class OpenPointCardListener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    OpenPointCardListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.startActivity(PointCardActivate.createIntent(activity.appContext));
    }

}
