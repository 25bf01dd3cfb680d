/*
 * Base of every flow step. start builds the request once with the device fields, adds Command,
 * ClientScene and the subclass fields, and posts it through HttpWrapper with ReplyCallback. The
 * callback parses the reply, keeps its message in flowData and passes the reply to onReply, or
 * calls onNetworkError when nothing usable came back. Subclasses end by calling done, which sets
 * finished and tells the listener. cancel sets both cancelled and finished, so a late reply is
 * dropped. The static reset and finishPaymentActivity act on MultiChargesActivity's shared fields.
 */
package com.melrelix.insurance.charge.flow;

import android.content.Context;
import android.text.TextUtils;

import com.melrelix.android.http.HttpCallback;
import com.melrelix.android.http.HttpWrapper;
import com.melrelix.insurance.R;
import com.melrelix.insurance.activity.BaseActivity;
import com.melrelix.insurance.core.FlowData;
import com.melrelix.insurance.core.FlowItem;
import com.melrelix.insurance.core.ServerClient;
import com.melrelix.insurance.info.DeviceInfo;
import com.melrelix.insurance.info.VersionInfo;
import com.melrelix.insurance.payment.MultiChargesActivity;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.Logger;
import com.melrelix.insurance.util.PreferenceStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One step of a flow: one request to the insurance server (Command = state, ClientScene = flow),
 * sent by the shared HttpWrapper; the subclass handles the reply on the starting thread. With an
 * activity and background false the step shows a progress dialog and reports to the activity.
 */
public abstract class Processor {
	protected final BaseActivity activity;
	protected final Context context;
	protected EnterCheckListener listener;
	protected Processor next;
	/**
	 * Read by PurchaseStatusHandler: true on a first run shows the charge options, false only asks
	 * whether a payment went through.
	 */
	protected boolean restart = true;
	protected int state;
	protected int flow;
	protected boolean background;
	protected Map<String, String> request;
	private FlowData flowData = new FlowData();
	/**
	 * Volatile, so a change made by cancel or done is seen by the reply callback and by delayed
	 * retries.
	 */
	private volatile boolean finished = false;
	private volatile boolean cancelled = false;

	public Processor(BaseActivity activity, Context context) {
		this.activity = activity;
		// Only the application context is kept, so the step does not hold a screen. With a null
		// context the activity must be non-null, or this throws a NullPointerException.
		this.context = context != null ? context.getApplicationContext()
				: activity.getApplicationContext();
	}

	/** Gathers the request fields every command carries. */
	public void prepare() {
		// A LinkedHashMap keeps insertion order, so the encoded body lists the fields in the order
		// they are added here.
		request = new LinkedHashMap<String, String>();
		request.put("uid", DeviceInfo.getUid(context));
		request.put("imei", DeviceInfo.getImei(context));
		request.put("imsi", DeviceInfo.getImsi(context));
		request.put("bid", DeviceInfo.getBid(context));
		request.put("channelId", DeviceInfo.getChannelId(context));
		request.put("mainEditionId", DeviceInfo.getMainEditionId(context));
		request.put("mainOsId", DeviceInfo.getMainOsId(context));
		request.put("installType", DeviceInfo.getInstallType(context));
		request.put("appId", DeviceInfo.getAppId());
		request.put("packageCode", DeviceInfo.getPackageCode());
		request.put("productId", VersionInfo.productId);
		request.put("version", VersionInfo.version);
		request.put("sdk", String.valueOf(DeviceInfo.getSdkVersion()));
		request.put("model", DeviceInfo.getModel());
	}

	/** Adds the command's own fields. */
	protected void addFields(Map<String, String> fields) {
	}

	/** Handles a reply on the thread that started the step. */
	protected abstract void onReply(Map<String, String> reply);

	public void start(int state, boolean background, int flow) {
		this.state = state;
		this.flow = flow;
		this.background = background;
		// The device fields are gathered only on the first start. A restart reuses the map and
		// overwrites Command, ClientScene and the subclass fields.
		if (request == null)
			prepare();
		request.put("Command", String.valueOf(state));
		request.put("ClientScene", String.valueOf(flow));
		addFields(request);
		// Only a foreground step with an activity registers itself with that activity and shows
		// the progress dialog.
		if (showsUi()) {
			activity.setProcessor(this);
			activity.showProgressDialog(activity.getString(R.string.IS_text_process_wait), null, true);
		}
		new HttpWrapper(context, new ReplyCallback()).send(DeviceInfo.getServerUrl(context), ServerClient.encode(request));
	}

	/** Takes the server's reply on the thread that started the step. */
	private final class ReplyCallback implements HttpCallback {
		public void notifyContentLength(int len) {
		}

		public void notifyRecvProgress(int progress) {
		}

		public void notifySentProgress(int progress) {
		}

		public void notifyTransResult(int result, byte[] data) {
			// A cancelled step ignores its reply entirely and calls neither onReply nor
			// onNetworkError.
			if (cancelled)
				return;
			if (showsUi())
				activity.dismissProgressDialog();
			// A failed transfer and an unreadable body both count as no reply.
			Map<String, String> reply = result == HttpWrapper.RESULT_OK ? ServerClient.parse(data) : null;
			if (reply == null) {
				Logger.error("Processor", "no reply for command " + state + ": " + result);
				onNetworkError();
			} else {
				// Read before onReply, so both the subclass and the screens see this reply's
				// message. A reply without a message keeps the previous items.
				readMessages(reply);
				onReply(reply);
			}
		}
	}

	protected boolean showsUi() {
		return activity != null && !background;
	}

	private void readMessages(Map<String, String> reply) {
		String msg = reply.get("message");
		if (!TextUtils.isEmpty(msg)) {
			flowData.items = new ArrayList<FlowItem>();
			flowData.items.add(new FlowItem(msg));
		}
	}

	/** The server could not be reached: "13001" to the screen, 1 to the listener. */
	protected void onNetworkError() {
		report("13001");
		done(1);
	}

	/** Hands a result code, one of the literals the screens compare, to the activity. */
	protected void report(String code) {
		// Nothing reaches the screen once the step is cancelled or when it has no activity.
		if (activity != null && !cancelled)
			activity.handleResultCode(code);
	}

	/** Ends the step and tells the listener. */
	protected void done(int result) {
		// Set before the listener runs, so a listener that checks isFinished already sees the step
		// as ended.
		finished = true;
		if (listener != null)
			listener.onCheckResult(result);
	}

	/** Result code of a reply: 0 is success. */
	protected static int resultOf(Map<String, String> reply) {
		try {
			// "result=0" gives 0. A missing, null or non-numeric result such as "abc" gives -1,
			// which every caller treats as failure.
			return Integer.parseInt(reply.get("result"));
		} catch (Exception e) {
			return -1;
		}
	}

	/** Stores every reply field named after a key of the given enum. */
	protected <E extends Enum<E>> void store(Map<String, String> reply, Class<E> keys) {
		PreferenceStore store = AppConfig.getInstance(context).settingStore;
		// Only fields whose names match a constant exactly are kept; with PolicyField, a policy_id
		// field is stored and unrelated fields are skipped. Keys the reply lacks keep their stored
		// values.
		for (E key : keys.getEnumConstants()) {
			if (reply.containsKey(key.name()))
				store.put(key, reply.get(key.name()));
		}
	}

	public void setListener(EnterCheckListener listener) {
		this.listener = listener;
	}

	public void setNext(Processor next) {
		this.next = next;
	}

	public void setRestart(boolean restart) {
		this.restart = restart;
	}

	public BaseActivity getActivity() {
		return activity;
	}

	public FlowData getFlowData() {
		return flowData;
	}

	public void cancel() {
		cancelled = true;
		finished = true;
		// Only a foreground step with an activity has a dialog to close.
		if (showsUi())
			activity.dismissProgressDialog();
	}

	public boolean isFinished() {
		return finished;
	}

	public void finish() {
		finished = true;
	}

	/** Forgets the payment in progress. */
	public static void reset() {
		// Once this is cleared, owner lookups fall back to each step's own activity.
		MultiChargesActivity.activeBaseActivity = null;
	}

	/** Closes the charge options screen, if one is open. */
	public static void finishPaymentActivity() {
		if (MultiChargesActivity.currentInstance != null)
			MultiChargesActivity.currentInstance.finish();
	}
}
