/*
 * Turns list clicks into multi-choice toggles.
 */
package com.melrelix.insurance.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

final class MultiChoiceItemListener implements AdapterView.OnItemClickListener {
    final DialogController controller;
    final MultiChoiceAdapter adapter;

    MultiChoiceItemListener(DialogController controller, MultiChoiceAdapter adapter) {
        this.controller = controller;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The toggle comes first, so the listener gets the new state: clicking an unchecked item 2
        // reports (2, true).
        adapter.toggleItem(position);
        // With no listener set, the toggle still happens silently.
        if (controller.multiChoiceListener != null)
            controller.multiChoiceListener.onClick(controller.dialog, position,
                    adapter.getCheckedPositions().contains(position));
    }
}
