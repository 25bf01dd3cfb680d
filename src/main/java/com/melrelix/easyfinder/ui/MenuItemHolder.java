package com.melrelix.easyfinder.ui;

import android.widget.ImageView;
import android.widget.TextView;

class MenuItemHolder {

	final MainActivity activity;
	TextView textView;
	ImageView iconView;

	MenuItemHolder(MainActivity activity) {
		this.activity = activity;
	}

}
