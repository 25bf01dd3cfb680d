package com.melrelix.insurance.activity;

import android.text.TextUtils;
import android.view.View;

import com.melrelix.insurance.stats.InstallStatsCollector;

/**
 * Reports 1 through InstallStatsCollector with the home screen's application context. No call is
 * placed here, and the clicked view is not read.
 */
class InstallStatsReportListener implements View.OnClickListener {
    final EasyFinderHomeActivity activity;
    InstallStatsReportListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if(!TextUtils.isEmpty("5550100")){
            InstallStatsCollector.getInstance(activity.appContext).report(1);
        }
    }
}
