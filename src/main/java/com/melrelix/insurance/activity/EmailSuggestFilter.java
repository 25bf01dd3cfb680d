/*
 * Filter for the email suggestion adapter that passes the adapter's current list through as is and
 * ignores the typed constraint.
 */
package com.melrelix.insurance.activity;

import android.widget.Filter;

import java.util.ArrayList;

class EmailSuggestFilter extends Filter {
	EmailSuggestAdapter adapter;

	EmailSuggestFilter(EmailSuggestAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {

		FilterResults filterResults = new FilterResults();
		if (adapter.items == null) {
			adapter.items = new ArrayList();
		}
		filterResults.values = adapter.items;
		filterResults.count = adapter.items.size();
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {

		// A non-empty list refreshes the dropdown. An empty one invalidates it, telling the list
		// view its data is no longer valid.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}

	}

}
