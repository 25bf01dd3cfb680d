/*
 * Gzips a byte array in memory, returning the input unchanged if compression fails.
 */
package com.melrelix.easyfinder.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses the log payload with gzip.
 */
public class Compressor {

    public static byte[] compress(byte[] data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(data);
            // Closing writes the gzip trailer; reading the buffer before close would give a
            // truncated stream.
            gzip.close();
            return out.toByteArray();
        } catch (IOException e) {
            // On failure the bytes go back uncompressed, and the caller cannot tell this from the
            // result.
            return data;
        }
    }
}
