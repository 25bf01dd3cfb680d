package com.melrelix.easyfinder.log.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.log.LogEntry;

import java.io.File;

/**
 * Sends a log entry's file, an image, to an app the user picks.
 */
class ShareClickListener implements View.OnClickListener {

    final LogActivity activity;
    final LogEntry item;

    ShareClickListener(LogActivity activity, LogEntry item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        File file = new File(item.filePath);
        if (!file.exists()) {
            Toast.makeText(activity, R.string.photo_dont_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(intent);
    }
}
