/*
 * An abstract vertical LinearLayout that subclasses fill in populate from a description, an extra
 * object and a list of options.
 */
package com.melrelix.insurance.payment;

import android.content.Context;
import android.widget.LinearLayout;

import com.melrelix.insurance.charge.ChargeOption;

import java.util.ArrayList;

/** A view listing charge options; the caller adds it to the screen. */
public abstract class ChargeOptionsView extends LinearLayout {
	public ChargeOptionsView(Context context) {
		super(context);
		// Vertical, so the rows populate adds stack from top to bottom.
		setOrientation(VERTICAL);
	}

	public abstract void populate(LinearLayout parent, String description, Object extra,
			ArrayList<ChargeOption> options);
}
