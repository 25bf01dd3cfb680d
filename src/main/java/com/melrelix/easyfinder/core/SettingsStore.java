/*
 * Stores every setting as a string in one private SharedPreferences file, keyed by the enum
 * constant's name, and converts on read. Typed getters parse the stored text and fall back to the
 * caller's default when the key is absent or cannot be parsed; typed setters store String.valueOf
 * of the value. Most public methods are aliases that funnel into read, write or removal. Because
 * only the name is used, constants of different enums with the same name share one value.
 */
package com.melrelix.easyfinder.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one SharedPreferences file, each value stored as text under the name of its
 * key enum constant, so a value written through one store field reads back through any other.
 */
public class SettingsStore {

    public static final String FILE_NAME = "easyfinder_settings";

    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String read(Enum<?> key) {
        return preferences.getString(key.name(), null);
    }

    private void write(Enum<?> key, Object value) {
        // commit writes synchronously, so the caller waits until the file is written. Example:
        // putInt(key, 7) stores "7", which getString then returns as text.
        preferences.edit().putString(key.name(), String.valueOf(value)).commit();
    }

    public String getString(Enum<?> key, String defValue) {
        String value = read(key);
        // A stored empty string is returned as it is; only a missing key gives the default.
        return value == null ? defValue : value;
    }

    public String getString(Enum<?> key) {
        return getString(key, "");
    }

    public String get(Enum<?> key) {
        return getString(key, "");
    }

    public String get(Enum<?> key, String defValue) {
        return getString(key, defValue);
    }

    public String getStoredString(Enum<?> key) {
        return getString(key, "");
    }

    public String readString(Enum<?> key) {
        return getString(key, "");
    }

    public String getValue(Enum<?> key) {
        return getString(key, "");
    }

    public boolean getBoolean(Enum<?> key, boolean defValue) {
        String value = read(key);
        // Only "true", in any letter case, reads as true; any other stored text, such as "1" or
        // "yes", reads as false rather than as the default.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public boolean get(Enum<?> key, Boolean defValue) {
        // defValue is unboxed, so passing null throws NullPointerException; put(key, Boolean)
        // unboxes the same way.
        return getBoolean(key, defValue.booleanValue());
    }

    public int getInt(Enum<?> key, int defValue) {
        // The cast keeps the low 32 bits: stored "5000000000" reads as 705032704.
        return (int) getLong(key, defValue);
    }

    public int getInt(Enum<?> key) {
        return getInt(key, 0);
    }

    public int get(Enum<?> key, int defValue) {
        return getInt(key, defValue);
    }

    public long getLong(Enum<?> key, long defValue) {
        String value = read(key);
        if (value == null) {
            return defValue;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " reads as 42; "4.5" or a stored "true" give
            // the default.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public void putString(Enum<?> key, String value) {
        if (value == null) {
            // Removing the key instead of storing "null" makes later reads return the caller's
            // default.
            preferences.edit().remove(key.name()).commit();
        } else {
            write(key, value);
        }
    }

    public void setString(Enum<?> key, String value) {
        putString(key, value);
    }

    public void writeString(Enum<?> key, String value) {
        putString(key, value);
    }

    public void saveString(Enum<?> key, String value) {
        putString(key, value);
    }

    public void putBoolean(Enum<?> key, boolean value) {
        write(key, value);
    }

    public void put(Enum<?> key, Boolean value) {
        putBoolean(key, value.booleanValue());
    }

    public void setBoolean(Enum<?> key, boolean value) {
        putBoolean(key, value);
    }

    public void putInt(Enum<?> key, int value) {
        write(key, value);
    }

    public void put(Enum<?> key, int value) {
        putInt(key, value);
    }

    public void setInt(Enum<?> key, int value) {
        putInt(key, value);
    }

    public void putLong(Enum<?> key, long value) {
        write(key, value);
    }

    public void setLong(Enum<?> key, long value) {
        putLong(key, value);
    }

}
