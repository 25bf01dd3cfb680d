/*
 * Null maps to an empty result both ways: a null request encodes to zero bytes and null data
 * decodes to an empty string.
 */
package com.melrelix.easyfinder.codec;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the app server's XML requests for the wire and decodes its replies: UTF-8 text.
 */
public class DataCodec {

    public static byte[] encode(String request) {
        return request == null ? new byte[0] : request.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
