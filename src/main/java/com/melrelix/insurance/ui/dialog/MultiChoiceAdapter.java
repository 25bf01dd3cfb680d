/*
 * A list adapter for multi-choice dialog rows, each with its text and a checkbox image. The
 * checked state lives in a set of row positions seeded from a boolean array. The array is only
 * read in the constructor; later toggles change the set alone. toggleItem flips one position and
 * calls notifyDataSetChanged, so the list redraws every row from the set.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.insurance.R;

import java.util.HashSet;

class MultiChoiceAdapter extends BaseAdapter {
    
    private CharSequence[] items;
    private Context        context;
    private LayoutInflater inflater;
    /**
     * A raw set of boxed Integer positions. remove(position) on a set removes the value, not an
     * index.
     */
    private HashSet        checkedPositions = new HashSet();
    final DialogController controller;
    
    public MultiChoiceAdapter(DialogController controller, Context context,
            CharSequence[] items, boolean[] checked) {
        this.controller = controller;
        this.context = context;
        this.items = items;
        // Each true entry becomes a set member: {true, false, true} gives {0, 2}. A null array
        // throws here.
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                checkedPositions.add(i);
            }
        }
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Returns the live set itself. Changes made through it show on the next redraw.
     */
    public HashSet getCheckedPositions() {
        return checkedPositions;
    }
    
    public void toggleItem(int position) {
        if (checkedPositions.contains(position)) {
            checkedPositions.remove(position);
        } else {
            checkedPositions.add(position);
        }
        
        // Without this call, the checkbox image would stay stale until the row happened to be
        // redrawn.
        notifyDataSetChanged();
    }
    
    public int getCount() {
        return items.length;
    }
    
    public Object getItem(int position) {
        return items[position];
    }
    
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Fresh and recycled rows alike show the current state from checkedPositions.
     */
    public View getView(int position, View view, ViewGroup parent) {
        // Fresh rows are inflated without a parent. Both branches then write the same text and
        // checkbox image, so a recycled row never shows the previous row's state.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.is_custom_dialog_mulititem, null);
            ((TextView) view.findViewById(R.id.mulit_text))
                    .setText(items[position]);
            ((ImageView) view.findViewById(R.id.mulit_check))
                    .setImageResource(checkedPositions.contains(position) ? R.drawable.is_icon_checkbox_checked
                            : R.drawable.is_icon_checkbox_unchecked);
        } else {
            ((TextView) view.findViewById(R.id.mulit_text))
                    .setText(items[position]);
            ((ImageView) view.findViewById(R.id.mulit_check))
                    .setImageResource(checkedPositions.contains(position) ? R.drawable.is_icon_checkbox_checked
                            : R.drawable.is_icon_checkbox_unchecked);
        }
        return view;
    }
}
