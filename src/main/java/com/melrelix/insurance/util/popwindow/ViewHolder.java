/*
 * Plain holder of three row views, filled and read within the package.
 */
package com.melrelix.insurance.util.popwindow;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView textIcon;
    TextView text;
    ImageView icon;
}
