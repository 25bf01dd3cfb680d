/*
 * Dropdown adapter that shows email address suggestions as plain TextViews. EmailTextWatcher fills
 * and clears the items list directly. The filter returned here hands that list back unchanged
 * instead of narrowing it.
 */
package com.melrelix.insurance.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class EmailSuggestAdapter extends BaseAdapter implements Filterable {
	BindEmailActivity activity;
	List items;
	private Context context;
	private EmailSuggestFilter filter;

	public EmailSuggestAdapter(BindEmailActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		items = new ArrayList();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			// The filter is created on first request and the same instance is returned on every
			// later call.
			filter = new EmailSuggestFilter(this);
		}
		return filter;
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : (String) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;
		if (convertView == null) {
			view = new TextView(context);
			view.setTextColor(Color.BLUE);
			view.setTextSize(20);
		} else {
			view = (TextView) convertView;
		}
		// Padding is set on every call, including for recycled views. Color and size are applied
		// only when a view is first created, and a recycled view keeps them.
		view.setPadding(8, 10, 8, 10);

		view.setText((CharSequence) items.get(position));
		return view;
	}

}
