/*
 * An adapter for single-choice dialog rows, each with text and a radio button. A row is checked
 * only where its position equals selectedIndex, so at most one row appears checked. An index such
 * as -1 checks none. setSelectedIndex stores the new index and triggers a redraw of every row.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrelix.insurance.R;

class SingleChoiceAdapter extends BaseAdapter {
    
    private CharSequence[] items;
    private Context        context;
    private LayoutInflater inflater;
    private int            selectedIndex;
    final DialogController controller;
    
    public SingleChoiceAdapter(DialogController controller, Context context,
            CharSequence[] items, int selectedIndex) {
        this.controller =controller;
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public void setSelectedIndex(int index) {
        selectedIndex = index;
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
     * Views are inflated only when none is recycled. Text and checked state are rewritten on every
     * call, so a reused row cannot keep another row's selection.
     */
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(
                    R.layout.is_custom_dialog_singleitem, null);
        }
        ((TextView) view.findViewById(R.id.single_text))
                .setText(items[position]);
        ((RadioButton) view.findViewById(R.id.single_check))
                .setChecked(position == selectedIndex);
        return view;
    }
}
