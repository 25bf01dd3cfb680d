package com.melrelix.insurance;

/**
 * Animation resource IDs, type byte 0x04; loading is 0x7F040009, entry 9.
 */
public final class R$anim {
    public static final int loading = 2130968585;
    public static final int popupwindow_open = 2130968586;
    public static final int progress = 2130968587;
}
