package com.melrelix.easyfinder.log.ui;

import android.view.View;

/**
 * Back button of the reported-location map.
 */
class BackClickListener implements View.OnClickListener {

    final LocationActivity activity;

    BackClickListener(LocationActivity paramActivity) {
        activity = paramActivity;
    }

    @Override
    public void onClick(View paramView) {
        activity.finish();
    }
}
