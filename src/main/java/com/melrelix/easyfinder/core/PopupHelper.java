/*
 * Shows list dropdowns under an anchor view and converts dp to pixels. Both show methods inflate
 * the same list layout, attach the adapter and click listener, and wrap it in a focusable
 * PopupWindow that accepts outside touches and drops down under the anchor. Each stores the popup
 * in the static field and returns it. postDelayedTask runs a DelayedPopupTask 250 ms later on the
 * calling thread's Handler.
 */
package com.melrelix.easyfinder.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melrelix.easyfinder.R;

public class PopupHelper {

    /**
     * Holds only the most recently shown popup; each show overwrites it without dismissing the
     * previous one.
     */
    static PopupWindow popupWindow;
    
    /**
     * Adding 0.5 before truncation rounds to the nearest pixel; at density 1.5, 3 dip gives 4.5 +
     * 0.5 = 5 px.
     */
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    public static PopupWindow showListPopup(Activity activity,
            BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener,
            View anchor) {

        View view = activity.getLayoutInflater().inflate(
                R.layout.list_popup_window, null);
        ListView listview = (ListView) view.findViewById(R.id.target_lv);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(onItemClickListener);
        
        // The width is fixed at 140 dp, and the height wraps the list.
        popupWindow = new PopupWindow(view, dipToPx(activity, 140), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(
                R.drawable.popup_background));
        popupWindow.update();
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup appears directly below the anchor, with no offset.
        popupWindow.showAsDropDown(anchor, 0, 0);
        return popupWindow;
    }
    
    public static PopupWindow showStringPopup(Activity activity,
            String[] itemsStrings, AdapterView.OnItemClickListener onItemClickListener,
            View anchor) {
        // Each string becomes a row in the drop-down item layout; this popup is 180 dp wide, wider
        // than the adapter version.
        ArrayAdapter adapter = new ArrayAdapter(activity,
                R.layout.fragment_drop_down_item, itemsStrings);

        View view = activity.getLayoutInflater().inflate(R.layout.list_popup_window, null);
        ListView listview = (ListView) view.findViewById(R.id.target_lv);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(onItemClickListener);
        
        popupWindow = new PopupWindow(view, dipToPx(activity, 180), WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(
                R.drawable.popup_background));
        popupWindow.update();
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor, 0, 0);
        return popupWindow;
    }
    
    public static void postDelayedTask(){
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedPopupTask(), 250);
    }
}
