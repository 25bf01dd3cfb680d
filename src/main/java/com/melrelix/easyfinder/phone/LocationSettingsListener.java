/*
 * Handles the cancel button of the location prompt. It saves the checkbox state as the
 * show-locate-dialog setting, opens the system location source settings screen for a result, and
 * dismisses the dialog.
 */
package com.melrelix.easyfinder.phone;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.melrelix.easyfinder.smart.SmartFinderSettings;

class LocationSettingsListener implements View.OnClickListener {

    final PhoneLocateActivity activity;
    final CheckBox checkBox;
    final Dialog dialog;
    
    LocationSettingsListener(PhoneLocateActivity activity, CheckBox checkBox, Dialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        SmartFinderSettings.setShowLocateDialog(activity.getApplicationContext(), checkBox.isChecked());
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0 is never checked; PhoneLocateActivity.onActivityResult starts a location
        // request whenever the user comes back from this screen.
        activity.startActivityForResult(intent, 0);
        dialog.dismiss();
    }
}
