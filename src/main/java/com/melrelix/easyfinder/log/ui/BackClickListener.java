package com.melrelix.easyfinder.log.ui;

import android.view.View;

/**
 * Back button of the reported-location map.
 */
class BackClickListener implements View.OnClickListener {

    final LocationActivity activity;

    BackClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
