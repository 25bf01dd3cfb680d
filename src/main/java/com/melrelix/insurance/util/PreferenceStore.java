/*
 * Typed access to one SharedPreferences file, keyed by enum constant names. Every read goes
 * through raw, which fetches the stored object whatever its type, and each getter then converts
 * it. A value written as a string can be read back as an int and the other way round, without the
 * ClassCastException the typed SharedPreferences getters throw. put picks the preference type from
 * the value and commits at once. The encoded pair stores text as Base64 behind a marker prefix.
 */
package com.melrelix.insurance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Enum-keyed store over one SharedPreferences file; the key is the constant's name, so every key
 * enum shares the same file. Reads convert the stored value to the asked type.
 */
public class PreferenceStore {
	/**
	 * The marker that getDecrypted looks for.
	 */
	private static final String ENCODED_PREFIX = "enc:";
	private final SharedPreferences prefs;

	/**
	 * Package-private, so stores are created only in this package, by AppConfig.
	 */
	PreferenceStore(Context context, String name) {
		prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private Object raw(Enum<?> key) {
		return prefs.getAll().get(key.name());
	}

	public String getString(Enum<?> key) {
		return getString(key, "");
	}

	public String getString(Enum<?> key, String def) {
		Object v = raw(key);
		// Non-string values become text: a stored 5 reads "5", a stored true reads "true".
		return v == null ? def : String.valueOf(v);
	}

	/** Same as getString(key): never null. */
	public String get(Enum<?> key) {
		return getString(key);
	}

	public String getValue(Enum<?> key) {
		return getString(key);
	}

	/** Reads the value in the type of the default. */
	@SuppressWarnings("unchecked")
	public <T> T get(Enum<?> key, T def) {
		// Dispatches on the default's type in the order Boolean, Long, Integer. A String or null
		// default takes the string path, so get(key, 0L) on a stored "42" returns 42L.
		if (def instanceof Boolean)
			return (T) Boolean.valueOf(getBoolean(key, (Boolean) def));
		if (def instanceof Long)
			return (T) Long.valueOf(getLong(key, (Long) def));
		if (def instanceof Integer)
			return (T) Integer.valueOf(getInt(key, (Integer) def));
		Object v = raw(key);
		return v == null ? def : (T) String.valueOf(v);
	}

	public boolean getBoolean(Enum<?> key) {
		return getBoolean(key, false);
	}

	public boolean getBoolean(Enum<?> key, boolean def) {
		Object v = raw(key);
		// A stored boolean is returned as it is. An empty string falls back to def.
		if (v instanceof Boolean)
			return (Boolean) v;
		if (v == null || String.valueOf(v).length() == 0)
			return def;
		// parseBoolean accepts only "true" in any case: "TRUE" is true, while "yes" and "1" are
		// false.
		return Boolean.parseBoolean(String.valueOf(v));
	}

	public int getInt(Enum<?> key, int def) {
		Object v = raw(key);
		// A stored long is narrowed: 4294967297L reads as 1.
		if (v instanceof Number)
			return ((Number) v).intValue();
		try {
			// Text that does not parse, such as "abc", returns def instead of throwing.
			return v == null ? def : Integer.parseInt(String.valueOf(v));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public long getLong(Enum<?> key) {
		return getLong(key, 0L);
	}

	public long getLong(Enum<?> key, long def) {
		Object v = raw(key);
		// Any stored number is truncated to a long.
		if (v instanceof Number)
			return ((Number) v).longValue();
		try {
			// Floats are stored as text, so put(key, 1.5f) stores "1.5" and getLong then returns
			// def.
			return v == null ? def : Long.parseLong(String.valueOf(v));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** Stores by the value's type; null removes the key. */
	public void put(Enum<?> key, Object value) {
		SharedPreferences.Editor e = prefs.edit();
		// Null removes the key. Integer and Long keep their own types, and anything else, Float
		// included, is stored as its String.valueOf text.
		if (value == null)
			e.remove(key.name());
		else if (value instanceof Boolean)
			e.putBoolean(key.name(), (Boolean) value);
		else if (value instanceof Integer)
			e.putInt(key.name(), (Integer) value);
		else if (value instanceof Long)
			e.putLong(key.name(), (Long) value);
		else
			e.putString(key.name(), String.valueOf(value));
		// commit blocks until the write finishes, on whichever thread called put.
		e.commit();
	}

	public void putString(Enum<?> key, String value) {
		put(key, value);
	}

	public void commitString(Enum<?> key, String value) {
		put(key, value);
	}

	public void putBoolean(Enum<?> key, boolean value) {
		put(key, value);
	}

	public void putInt(Enum<?> key, int value) {
		put(key, value);
	}

	public void putLong(Enum<?> key, long value) {
		put(key, value);
	}

	/** Stores the value encoded; getDecrypted reads it back. */
	public void putEncrypted(Enum<?> key, String value) {
		// "abc" is stored as "enc:YWJj". A null value removes the key.
		put(key, value == null ? null
				: ENCODED_PREFIX + Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
	}

	public String getDecrypted(Enum<?> key) {
		return getDecrypted(key, "");
	}

	/** Decodes a value written by putEncrypted; a plain value is returned as it is. */
	public String getDecrypted(Enum<?> key, String def) {
		// Plain values and def pass through unchanged.
		String v = getString(key, def);
		// Any stored text starting with "enc:" is decoded, even text put there by putString.
		if (v != null && v.startsWith(ENCODED_PREFIX)) {
			try {
				return new String(Base64.decode(v.substring(ENCODED_PREFIX.length()), Base64.NO_WRAP),
						StandardCharsets.UTF_8);
			} catch (IllegalArgumentException e) {
				// Text after the prefix that is not valid Base64, such as "enc:%%", is returned as
				// it is, prefix included.
				return v;
			}
		}
		return v;
	}

	/**
	 * Alias of getDecrypted(key, def).
	 */
	public String getDecryptedString(Enum<?> key, String def) {
		return getDecrypted(key, def);
	}

	/**
	 * Alias of getDecrypted(key, def).
	 */
	public String getCryptString(Enum<?> key, String def) {
		return getDecrypted(key, def);
	}

	/**
	 * Alias of getDecrypted(key, def), so plain values read the same as with getString.
	 */
	public String readString(Enum<?> key, String def) {
		return getDecrypted(key, def);
	}
}
