/*
 * Passes the encoded log payload through unchanged, returning the same array.
 */
package com.melrelix.easyfinder.data;

/**
 * Last step of the log payload (after compression and Base64 encoding): the bytes go out as they
 * are.
 */
public class DataTransformer {

    public static byte[] transform(byte[] data) {
        return data;
    }
}
