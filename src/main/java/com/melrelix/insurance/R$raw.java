package com.melrelix.insurance;

/**
 * Raw resource IDs, 0x7F06xxxx: readme is entry 2 and upomp_tbow_click entry 3.
 */
public final class R$raw {
    public static final int readme = 2131099650;
    public static final int upomp_tbow_click = 2131099651;
}
