/*
 * Turns two bytes into a short, low byte first.
 */
package com.melrelix.insurance.codec;

public class ByteUtils {
	/** The first two bytes as a little-endian short. */
	public static short bytesToShort(byte[] bytes) {
		// Bytes 0x34, 0x12 give 0x1234.
		return (short) ((bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8));
	}
}
