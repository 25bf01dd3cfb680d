/*
 * Feeds the main menu list, with one row per entry in the activity's tipTexts. Inflated rows are
 * reused through a MenuItemHolder kept in each view's tag. Row 7 is tinted dark red, and row 1
 * shows a new-log icon while the log settings flag has_new_log is true.
 */
package com.melrelix.easyfinder.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.ServiceLocator;

class MenuAdapter extends BaseAdapter {
	
	final MainActivity activity;
	
	MenuAdapter(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return activity.tipTexts.length;
	}

	@Override
	public Object getItem(int position) {
		// Both the item and the id are just the position; the click listener maps positions to
		// actions itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItemHolder holder;
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.main_menu_item, null);
			holder = new MenuItemHolder(activity);
			holder.textView = (TextView) convertView.findViewById(R.id.tip);
			holder.iconView = (ImageView) convertView.findViewById(R.id.new_log_iv);
			convertView.setTag(holder);
		} else {
			holder = (MenuItemHolder) convertView.getTag();
		}
		// Both branches set the colour because a recycled view may still carry the red tint from
		// row 7.
		if (position == 7) {
			holder.textView.setTextColor(Color.parseColor("#ba231d")); // dark
																		// red
		} else {
			holder.textView.setTextColor(activity.getResources().getColor(R.color.font_color));
		}
		// The flag is read on every bind, so a rebound row shows the current state.
		boolean hasNewLog = ServiceLocator.getInstance(activity).logSettings.getBoolean(LogKeys.has_new_log, false);
		if (position == 1 && hasNewLog) {
			holder.iconView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setVisibility(View.GONE);
		}
		holder.textView.setText(activity.tipTexts[position]);
		return convertView;
	}

}
