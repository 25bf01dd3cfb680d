/*
 * One row for PopupListAdapter: label, icon, and flags toggling the icon and text-icon views.
 */
package com.melrelix.insurance.util.popwindow;

import android.graphics.drawable.Drawable;

/**
 * class of popup item
 */
public class PopupItem
{
    public String text;
    public Drawable icon;
    
    public boolean showTextIcon = false;
    public boolean hideIcon = false;
}
