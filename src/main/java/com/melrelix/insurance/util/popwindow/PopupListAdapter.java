/*
 * Adapts a raw list of PopupItem objects to rows of is_simple_list_item_point. Recycled views are
 * reused through a ViewHolder kept in each view's tag. When customRenderer is non-null, it renders
 * every row instead.
 */
package com.melrelix.insurance.util.popwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.insurance.R;

import java.util.ArrayList;

public class PopupListAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private ArrayList items = null;
    private ItemRenderer customRenderer = null;
    
    public PopupListAdapter(Activity activity, ArrayList items) {
        this.inflater = activity.getLayoutInflater();
        this.items = items;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
    
    @Override
    public Object getItem(int position)
    {
        // Positions outside the list, or any position when the list is null, give null instead of
        // throwing.
        return (items != null && position >= 0 && position < items.size()) ? items.get(position)
                : null;
    }
    
    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        if (customRenderer != null)
            view = customRenderer.render(position, view, parent);
        else if (this.items != null && this.items.size() != 0)
        {
            ViewHolder vh;
            // A recycled view carries its ViewHolder in its tag, so findViewById runs only once
            // per inflated row.
            if (view == null)
            {
                vh = new ViewHolder();
                view = inflater.inflate(R.layout.is_simple_list_item_point, null);
                vh.textIcon = (ImageView) view.findViewById(R.id.text_icon);
                vh.text = (TextView) view.findViewById(R.id.text);
                vh.icon = (ImageView) view.findViewById(R.id.icon);
                view.setTag(vh);
            } else
            {
                vh = (ViewHolder) view.getTag();
            }

            // Elements are cast to PopupItem, so any other element type throws a
            // ClassCastException here.
            vh.text.setText(((PopupItem) items.get(position)).text);
            vh.icon.setBackgroundDrawable(((PopupItem) items.get(position)).icon);
            // Both branches set visibility because a recycled view may keep the state of the row
            // it showed before.
            if(((PopupItem) items.get(position)).hideIcon)
            {
                vh.icon.setVisibility(View.GONE);
            }else
            {
                vh.icon.setVisibility(View.VISIBLE);
            }
            
            
            if(((PopupItem) items.get(position)).showTextIcon)
            {
                vh.textIcon.setVisibility(View.VISIBLE);
            }else
            {
                // INVISIBLE rather than GONE keeps the text icon's space in the layout.
                vh.textIcon.setVisibility(View.INVISIBLE);
            }
        } else
        {
            // With an empty list, no view is built and null is returned.
            view = null;
        }
        return view;
    }
}
