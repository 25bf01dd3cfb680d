/*
 * Shared by the payment steps. pay routes a chosen option to its channel, and every channel
 * answers through the PaymentHandler built here; onPaid and onUnpaid are the two outcomes. onPaid
 * starts state 5 with this same controller, whose confirmed reply reaches granted. Both onUnpaid
 * and granted close the options screen, clear the active owner, open the result page and end the
 * step. The static MultiChargesActivity.activeBaseActivity is the state they share: owner reads it
 * and reset clears it, so owner must be read before reset runs, as both methods do.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.content.Intent;

import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.activity.CreatePolicyActivity;
import com.melrelix.insurance.charge.ChargeOption;
import com.melrelix.insurance.charge.TaskDispatcher;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.payment.PaymentHandler;
import com.melrelix.insurance.payment.PaymentIntent;
import com.melrelix.insurance.payment.PaymentManager;
import com.melrelix.insurance.payment.ProgressActivity;
import com.melrelix.insurance.payment.PromptActivity;
import com.melrelix.insurance.util.PolicyField;
import com.melrelix.insurance.util.SettingKey;

import java.util.Map;

/**
 * A step of the purchase: its handler takes the payment channels' answers (100 paid, -300 not
 * paid, 210 timed out), and only the server's confirmation (state 5) grants the policy.
 */
public abstract class ChargeController extends Processor {
	/**
	 * Created once per controller and handed to every channel, so all answers for one purchase
	 * land on this instance.
	 */
	private PaymentHandler handler;

	public ChargeController(BaseActivity activity, Context context) {
		super(activity, context);
		handler = new PaymentHandler(this);
	}

	public PaymentHandler getHandler() {
		return handler;
	}

	/** The screen that started the purchase. */
	protected BaseActivity owner() {
		// The screen stored when the options were shown takes precedence; without one the step's
		// own activity is used, which may be null for a background step.
		return MultiChargesActivity.activeBaseActivity != null ? MultiChargesActivity.activeBaseActivity : activity;
	}

	/** Hands the chosen option to its channel, which answers this controller's handler. */
	public void pay(ChargeOption option) {
		// A null channel is treated as "", so it falls through to the unpaid answer.
		String channel = option.channel == null ? "" : option.channel;
		String action = null;
		if (channel.equals("sms"))
			action = PaymentIntent.ACTION_SMS;
		else if (channel.equals("wap"))
			action = PaymentIntent.ACTION_WAP;
		else if (channel.equals("web"))
			action = PaymentIntent.ACTION_WEB;
		if (action != null) {
			// The action is the package name plus the channel's suffix. The SMS channel opens the
			// progress screen and the others open the prompt screen, each given the handler's PAID
			// and UNPAID codes to send back.
			Intent intent = new Intent(context.getPackageName() + action);
			intent.setClass(context, channel.equals("sms") ? ProgressActivity.class : PromptActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("PaymentPrompt", option.prompt);
			intent.putExtra("com.melrelix.insurance.payment.status", PaymentHandler.PAID);
			intent.putExtra("com.melrelix.insurance.payment.cancel", PaymentHandler.UNPAID);
			context.startActivity(intent);
		} else if (channel.equals("mm")) {
			PaymentManager.getInstance(context).order(option, handler);
		} else {
			// An unknown channel opens no screen and answers UNPAID to the handler at once.
			handler.sendEmptyMessage(PaymentHandler.UNPAID);
		}
	}

	/** A channel reports the payment sent: wait for the server to confirm it. */
	public void onPaid() {
		BaseActivity owner = owner();
		// A wait dialog that is already showing is kept, so repeated answers don't stack dialogs.
		if (owner != null && owner.waitDialog == null)
			owner.showWaitDialog(owner.getString(R.string.IS_connect_waiting_charge_effect), null);
		// With no owner the confirmation runs in the background; flow keeps the same client scene.
		TaskDispatcher.startProcessor(this, owner, context, 5, owner == null, flow);
	}

	/** A channel reports the payment not made, cancelled or failed. */
	public void onUnpaid() {
		finishPaymentActivity();
		BaseActivity owner = owner();
		if (owner != null) {
			owner.dismissWaitDialog();
			owner.onPaymentFailed();
		}
		reset();
		showResult("fail", null);
		done(1);
	}

	/** The server confirmed a payment: stores the policy it granted. */
	protected void granted(Map<String, String> reply) {
		store(reply, PolicyField.class);
		store(reply, SettingKey.class);
		finishPaymentActivity();
		BaseActivity owner = owner();
		if (owner != null) {
			owner.handleResultCode("5002");
			owner.onPaymentEnd();
		}
		reset();
		// A renewal id takes precedence over the policy id on the result page.
		showResult("ok", reply.containsKey("policy_renew_id") ? reply.get("policy_renew_id") : reply.get("policy_id"));
		done(0);
	}

	/** The purchase's result page: type ok with the policy id, or fail. */
	private void showResult(String type, String id) {
		Intent intent = new Intent(context, CreatePolicyActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("type", type);
		if (id != null)
			intent.putExtra("id", id);
		context.startActivity(intent);
	}
}
