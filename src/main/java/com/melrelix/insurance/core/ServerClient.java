/*
 * Static helpers that turn a field map into a request body and a reply body into a field map, both
 * in UTF-8.
 */
package com.melrelix.insurance.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Message format of the insurance server: the request is form-encoded fields, the reply lines of
 * key=value with URL-encoded values.
 */
public class ServerClient {
	public static byte[] encode(Map<String, String> fields) {
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> e : fields.entrySet()) {
				// For example, {a=1, b=x y} gives "a=1&b=x+y"; a null value is sent as an empty
				// one.
				if (body.length() > 0)
					body.append('&');
				body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
			return body.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported in Java, so this is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	/** Null when the reply can't be read. */
	public static Map<String, String> parse(byte[] data) {
		if (data == null)
			return null;
		try {
			Map<String, String> map = new LinkedHashMap<String, String>();
			for (String line : new String(data, "UTF-8").split("\n")) {
				int i = line.indexOf('=');
				// Lines without '=' or starting with it are skipped, and a later duplicate key
				// overwrites an earlier one; "result=0" maps result to "0". A decoding error makes
				// the whole reply null.
				if (i > 0)
					map.put(line.substring(0, i), URLDecoder.decode(line.substring(i + 1), "UTF-8"));
			}
			return map;
		} catch (Exception e) {
			return null;
		}
	}
}
