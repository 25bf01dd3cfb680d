/*
 * Turns list clicks into single-choice selection.
 */
package com.melrelix.insurance.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

final class SingleChoiceItemListener implements AdapterView.OnItemClickListener {
    final DialogController controller;
    final SingleChoiceAdapter adapter;

    SingleChoiceItemListener(DialogController controller, SingleChoiceAdapter adapter) {
        this.controller = controller;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is set before the listener runs, so the listener sees it. Without a
        // listener, only the selection changes.
        adapter.setSelectedIndex(position);
        if (controller.singleChoiceListener != null)
            controller.singleChoiceListener.onClick(controller.dialog, position);
    }
}
