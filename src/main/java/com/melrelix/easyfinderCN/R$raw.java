package com.melrelix.easyfinderCN;

/**
 * Raw resource IDs use type byte 0x06, with entries 0 through 3.
 */
public final class R$raw {
    public static final int antilost_alarm=0x7f060000;
    public static final int antilost_message=0x7f060001;
    public static final int readme=0x7f060002;
    public static final int upomp_tbow_click=0x7f060003;
}
