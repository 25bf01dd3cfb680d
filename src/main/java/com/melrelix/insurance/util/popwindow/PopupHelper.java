/*
 * Builds a fixed-width drop-down list popup under an anchor view and tracks open popups in a
 * shared static list. Showing a popup adds it to the list and registers one shared
 * BroadcastMonitor. dismissWindow unregisters that monitor and removes the popup, and once the
 * list empties, both the list and the monitor reference are set to null, so the next popup creates
 * them again.
 */
package com.melrelix.insurance.util.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melrelix.insurance.R;
import com.melrelix.insurance.util.Logger;

import java.util.ArrayList;

/**
 * Entrance for popup windows
 */
public class PopupHelper
{
    static Object lock = new Object();
    /**
     * Raw list of open PopupWindow objects, kept null rather than empty when none are open.
     */
    static ArrayList windows = null;
    private static BroadcastMonitor broadcastMonitor = null;
    
    
    public static int dipToPx(Context context, int dip)
    {
        float scale = context.getResources()
                .getDisplayMetrics().density;
        // Rounds to the nearest pixel: 155 dip at density 1.5 gives 232.5 + 0.5 = 233.
        return (int)(dip * scale + 0.5F);
    }
    
    public static PopupWindow showPopup(Activity activity, ArrayList list, AdapterView.OnItemClickListener onItemClick, View anchor)
    {
        PopupListAdapter adapter = new PopupListAdapter(activity, list);
        int width = dipToPx(activity, 155);
        Logger.debug("test", "dip_old:" + width);
        View view = activity.getLayoutInflater().inflate(R.layout.is_action_more_list, null);
        ListView listview = (ListView) view.findViewById(R.id.listView);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(onItemClick);
        
        Drawable bgOld = anchor.getBackground();

        PopupWindow popup = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registered before it is shown, so the broadcast monitor is listening for as long as the
        // popup is visible.
        registerWindow(activity,popup);
        popup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.is_bg_overflow_menu));
        popup.update();
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A negative x offset shifts the popup 85 dip left of the anchor's left edge.
        int xOffset = -dipToPx(activity, 85);
        popup.showAsDropDown(anchor, xOffset, 0);
        
        // The anchor's original background was saved in bgOld and is handed to DismissListener
        // along with the popup.
        anchor.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.is_bg_overflow_menu));
        
        popup.setOnDismissListener(new DismissListener(anchor, bgOld, activity, popup));
        return popup;
    }

    private static BroadcastMonitor getMonitor(Activity activity) {
    	if (broadcastMonitor==null) {
    		broadcastMonitor = new BroadcastMonitor(activity, new BroadcastListener());
    	}
    	return broadcastMonitor;
    }
    
    private static void removeWindow(PopupWindow window) {
    	if (windows!=null && window!=null) {
    		windows.remove(window);
    		if (windows.size()==0) {
    			windows = null;
    		}
    	}
    	// Runs even when window is null, so the monitor reference is dropped whenever no list
    	// remains; unregistering is left to dismissWindow.
    	if (windows==null) {
    		broadcastMonitor = null;
    	}
    }

    private static void registerWindow(Activity activity,PopupWindow window) {
    	getWindows().add(window);
    	
    	BroadcastMonitor monitor = getMonitor(activity);
    	monitor.register();
    }
    
    private static ArrayList getWindows() {
    	if (windows==null) {
    		windows = new ArrayList();
    	}
    	return windows;
    }
    
    static void dismissWindow(Activity activity, PopupWindow window) {
    	// Unregisters before removeWindow because that call may null the shared monitor; if none
    	// exists, getMonitor builds a new one with this activity.
    	BroadcastMonitor monitor = getMonitor(activity);
    	monitor.unregister();
    	removeWindow(window);
    }
    
}
