/*
 * Shows the charge options as buttons in a vertical list. populate rebuilds the list each time it
 * is called, and a click looks up the running processor in TaskDispatcher and hands it the chosen
 * option. The parent and extra arguments are not used, and the caller adds the view to the screen
 * itself.
 */
package com.melrelix.insurance.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelix.insurance.charge.ChargeOption;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.charge.flow.ChargeController;

import java.util.ArrayList;

/**
 * The charge options as buttons; a click pays with that option through the running purchase.
 */
public class PaymentListView extends ChargeOptionsView {
	final MultiChargesActivity activity;
	final int direction;
	final int scene;
	final boolean single;

	public PaymentListView(MultiChargesActivity activity, int direction, int scene, boolean single) {
		super(activity);
		this.activity = activity;
		this.direction = direction;
		this.scene = scene;
		this.single = single;
	}

	@Override
	public void populate(LinearLayout parent, String description, Object extra, ArrayList<ChargeOption> options) {
		// Clears earlier rows, so calling populate again replaces the list.
		removeAllViews();
		// The description row is added only when the text is non-empty, so null and "" add
		// nothing.
		if (!TextUtils.isEmpty(description)) {
			TextView desc = new TextView(getContext());
			desc.setText(description);
			addView(desc);
		}
		for (final ChargeOption option : options) {
			Button b = new Button(getContext());
			// The price follows two spaces only when present: name "Monthly" with price "5" reads
			// "Monthly  5", and with no price just "Monthly".
			b.setText(option.name + (TextUtils.isEmpty(option.price) ? "" : "  " + option.price));
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The processor is looked up at click time, not when populate ran. If the
					// running processor is not a ChargeController, the click does nothing.
					if (TaskDispatcher.getProcessor() instanceof ChargeController)
						((ChargeController) TaskDispatcher.getProcessor()).pay(option);
				}
			});
			addView(b);
		}
	}
}
