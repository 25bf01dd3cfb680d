package com.melrelix.insurance;

/**
 * Dimension resource IDs (0x7F09xxxx, entries 0 to 10). Resolve each through Resources to get a
 * pixel size, since the int is not a size.
 */
public final class R$dimen {
    public static final int dialog_btn_height = 2131296266;
    public static final int loading_height = 2131296264;
    public static final int loading_width = 2131296265;
    public static final int nq_divider_height = 2131296263;
    public static final int nq_margin_13dip = 2131296260;
    public static final int nq_margin_16dip = 2131296261;
    public static final int nq_margin_2dip = 2131296258;
    public static final int nq_margin_8dip = 2131296259;
    public static final int nq_textsize_16sp = 2131296256;
    public static final int nq_textsize_18sp = 2131296257;
    public static final int nq_title_72px = 2131296262;
}
