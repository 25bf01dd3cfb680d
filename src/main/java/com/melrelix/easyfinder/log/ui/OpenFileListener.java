/*
 * LogActivity attaches one of these to an entry whose open label is set. A non-empty longitude
 * takes priority over the file path. A file that does not exist ends in a toast, and no intent is
 * started.
 */
package com.melrelix.easyfinder.log.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.log.LogEntry;

import java.io.File;

/**
 * Opens a log entry's file as an image, or its reported position on the map.
 */
class OpenFileListener implements View.OnClickListener{
    
    final LogActivity activity;
    final LogEntry  item;

    OpenFileListener(LogActivity activity,LogEntry item) {
        this.activity = activity;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
        // Only longitude is tested, and latitude is passed on as-is. LocationActivity keeps 0.0
        // for any coordinate it cannot parse.
        if (!TextUtils.isEmpty(item.longitude)) {
            Intent map = new Intent(activity, LocationActivity.class);
            map.putExtra("Longitude", item.longitude);
            map.putExtra("Latitude", item.latitude);
            activity.startActivity(map);
            return;
        }
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        // The file path is used only when no longitude is set.
        File file = new File(item.filePath);
        if (!file.exists()) {
            Toast.makeText(activity, R.string.photo_dont_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        activity.startActivity(intent);
        
    }
}
