package com.melrelix.easyfinder.log.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The rows, buttons and texts of one log slot in LogActivity.
 */
class LogItemHolder {

    final LogActivity activity;
    View shareRow;
    View infoRow;
    View endRow;
    View extraRow;
    View sizeRow;
    View openButton;
    View shareButton;
    TextView startText;
    TextView infoText;
    TextView endText;
    TextView extraText;
    TextView sizeText;

    LogItemHolder(LogActivity activity) {
        this.activity = activity;
    }
}
