/*
 * Handles the confirm button of the location prompt dialog. It saves the checkbox state as the
 * show-locate-dialog setting, starts a location request that reports to the activity's
 * locationHandler, and closes the dialog.
 */
package com.melrelix.easyfinder.phone;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.melrelix.easyfinder.location.LocationHelper;
import com.melrelix.easyfinder.smart.SmartFinderSettings;

class LocateConfirmListener implements View.OnClickListener {

    final PhoneLocateActivity activity;
    final CheckBox checkBox;
    final Dialog dialog;
    
    LocateConfirmListener(PhoneLocateActivity activity, CheckBox checkBox, Dialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        SmartFinderSettings.setShowLocateDialog(activity.getApplicationContext(), checkBox.isChecked());
        // The result comes back later as a message to LocateHandler, which moves the map to the
        // new point.
        LocationHelper.requestLocation(activity.getApplicationContext(), activity.locationHandler);
        dialog.dismiss();
    }
}
