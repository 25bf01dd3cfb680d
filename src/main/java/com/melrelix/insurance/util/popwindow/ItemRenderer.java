/*
 * Takes the arguments of Adapter.getView: the row position, a view offered for reuse and the
 * parent.
 */
package com.melrelix.insurance.util.popwindow;

import android.view.View;
import android.view.ViewGroup;

/** Draws a popup row in place of the default one. */
public interface ItemRenderer {
    View render(int position, View convertView, ViewGroup parent);
}
