package com.melrelix.insurance;

/**
 * Color resource IDs. Each int names a color entry, not an ARGB value. Resolve it through
 * Resources before painting, or the ID itself gets drawn as a color.
 */
public final class R$color {
    /**
     * Worked example: 2131230751 is 0x7F08001F, which is package 0x7F, type 0x08, entry 31. Every
     * ID in this class shares the 0x7F08 prefix.
     */
    public static final int black = 2131230751;
    public static final int blackground = 2131230764;
    public static final int blue = 2131230758;
    public static final int contents_text = 2131230765;
    public static final int cyan = 2131230760;
    public static final int dkgray = 2131230752;
    public static final int encode_view = 2131230766;
    public static final int gray = 2131230753;
    public static final int green = 2131230757;
    public static final int help_button_view = 2131230767;
    public static final int help_view = 2131230768;
    public static final int is_bg_gray = 2131230740;
    public static final int is_black = 2131230747;
    public static final int is_black3 = 2131230746;
    public static final int is_btn_black = 2131230741;
    public static final int is_common_title_color = 2131230745;
    public static final int is_gray = 2131230748;
    public static final int is_gray13 = 2131230721;
    public static final int is_gray14 = 2131230722;
    public static final int is_gray17 = 2131230749;
    public static final int is_gray2 = 2131230743;
    public static final int is_gray3 = 2131230723;
    public static final int is_gray4 = 2131230724;
    public static final int is_gray6 = 2131230725;
    public static final int is_gray7 = 2131230726;
    public static final int is_gray_background = 2131230742;
    public static final int is_nq_blue = 2131230736;
    public static final int is_nq_color_dark_grey = 2131230730;
    public static final int is_nq_color_light_grey = 2131230731;
    public static final int is_nq_color_list_divider = 2131230734;
    public static final int is_nq_color_list_press = 2131230738;
    public static final int is_nq_color_purple = 2131230728;
    public static final int is_nq_color_red = 2131230727;
    public static final int is_nq_color_sort_bg = 2131230735;
    public static final int is_nq_color_switchclose_bg = 2131230732;
    public static final int is_nq_color_white = 2131230729;
    public static final int is_nq_dialog_title_colors = 2131230737;
    public static final int is_plix_black = 2131230733;
    public static final int is_qr_history_text = 2131230739;
    public static final int is_red = 2131230750;
    public static final int is_red_error = 2131230744;
    /**
     * Entries run without gaps from 0 (this one, 0x7F080000) to 67 (viewfinder_mask), so each of
     * the 68 fields has its own slot.
     */
    public static final int is_translucent_background = 2131230720;
    public static final int ltgray = 2131230754;
    public static final int magenta = 2131230761;
    public static final int orange = 2131230763;
    public static final int possible_result_points = 2131230769;
    public static final int red = 2131230756;
    public static final int result_image_border = 2131230770;
    public static final int result_minor_text = 2131230771;
    public static final int result_points = 2131230772;
    public static final int result_text = 2131230773;
    public static final int result_view = 2131230774;
    public static final int sbc_header_text = 2131230775;
    public static final int sbc_header_view = 2131230776;
    public static final int sbc_layout_view = 2131230778;
    public static final int sbc_list_item = 2131230777;
    public static final int sbc_page_number_text = 2131230779;
    public static final int sbc_snippet_text = 2131230780;
    public static final int share_text = 2131230781;
    public static final int share_view = 2131230782;
    /**
     * Fields are sorted by name, not by value. status_text is entry 64, and status_view, listed
     * after it, is 63. Never infer one ID from its neighbour.
     */
    public static final int status_text = 2131230784;
    public static final int status_view = 2131230783;
    public static final int transparent = 2131230762;
    public static final int viewfinder_frame = 2131230785;
    public static final int viewfinder_laser = 2131230786;
    public static final int viewfinder_mask = 2131230787;
    public static final int white = 2131230755;
    public static final int yellow = 2131230759;
}
