package com.melrelix.easyfinderCN;

/**
 * XML resource IDs use type byte 0x05, with two entries, indices 0 and 1.
 */
public final class R$xml {
    public static final int device_admin=0x7f050000;
    public static final int symbols=0x7f050001;
}
