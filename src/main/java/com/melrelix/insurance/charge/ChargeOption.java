package com.melrelix.insurance.charge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * One way to pay offered by the server: its id, name, price, the channel that takes the payment
 * (sms, wap, web, unionpay, mm) and the channel's prompt.
 */
public class ChargeOption implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String price;
	public String channel;
	public String prompt;

	/** Reads option_count and option_N_id, _name, _price, _channel, _prompt of a reply. */
	public static ArrayList<ChargeOption> fromReply(Map<String, String> reply) {
		ArrayList<ChargeOption> list = new ArrayList<ChargeOption>();
		int count = 0;
		try {
			count = Integer.parseInt(reply.get("option_count"));
		} catch (Exception e) {
		}
		for (int i = 0; i < count; i++) {
			ChargeOption o = new ChargeOption();
			o.id = reply.get("option_" + i + "_id");
			o.name = reply.get("option_" + i + "_name");
			o.price = reply.get("option_" + i + "_price");
			o.channel = reply.get("option_" + i + "_channel");
			o.prompt = reply.get("option_" + i + "_prompt");
			list.add(o);
		}
		return list;
	}
}
