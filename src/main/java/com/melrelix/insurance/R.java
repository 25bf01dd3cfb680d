package com.melrelix.insurance;

public final class R {

    /**
     * Animation resource IDs, type byte 0x04; loading is 0x7F040009, entry 9.
     */
    public static final class anim {
        public static final int loading = 2130968585;
        public static final int popupwindow_open = 2130968586;
        public static final int progress = 2130968587;
    }

    /**
     * Color resource IDs. Each int names a color entry, not an ARGB value. Resolve it through
     * Resources before painting, or the ID itself gets drawn as a color.
     */
    public static final class color {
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

    /**
     * Dimension resource IDs (0x7F09xxxx, entries 0 to 10). Resolve each through Resources to get a
     * pixel size, since the int is not a size.
     */
    public static final class dimen {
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

    /**
     * Drawable resource IDs, all 0x7F02xxxx. As static final ints they are compile-time constants
     * copied into every class that reads them, so a changed value here reaches only classes compiled
     * against it.
     */
    public static final class drawable {
        /**
         * Worked example: 2130837563 is 0x7F02003B, entry 59. The next field, is_arrow_img_sel, is
         * entry 130, so entry numbers in this class are not contiguous and no ID can be computed from
         * another by offset.
         */
        public static final int float_box = 2130837563;
        public static final int is_arrow_img_sel = 2130837634;
        public static final int is_background_email = 2130837635;
        public static final int is_bg_overflow_menu = 2130837636;
        public static final int is_bind_phone = 2130837637;
        public static final int is_black_textcolor_sel = 2130837638;
        public static final int is_blue_textcolor_sel = 2130837639;
        public static final int is_btn_blue_enable = 2130837640;
        public static final int is_btn_blue_normal = 2130837641;
        public static final int is_btn_blue_pressed = 2130837642;
        public static final int is_btn_custom_title_bg_normal = 2130837643;
        public static final int is_btn_custom_title_bg_pressed = 2130837644;
        public static final int is_btn_process_normal = 2130837645;
        public static final int is_button_big_yellow_sel = 2130837646;
        public static final int is_button_black_sel = 2130837647;
        public static final int is_button_card_sel = 2130837648;
        public static final int is_button_process_blue_sel = 2130837649;
        public static final int is_button_purple_edge_normal = 2130837650;
        public static final int is_button_purple_edge_sel = 2130837651;
        public static final int is_button_white = 2130837652;
        public static final int is_button_white_edge_sel = 2130837653;
        public static final int is_button_white_press = 2130837654;
        public static final int is_button_white_purole_edge_press = 2130837655;
        public static final int is_button_yellow_sel = 2130837656;
        public static final int is_card_btn_normal = 2130837657;
        public static final int is_card_btn_pressed = 2130837658;
        /**
         * The four is_claim_* IDs follow alphabetical order, not numeric: four is entry 155, one 156,
         * three 157, two 158. Code that walks them in sequence must list them explicitly rather than
         * count up from one ID.
         */
        public static final int is_claim_four = 2130837659;
        public static final int is_claim_one = 2130837660;
        public static final int is_claim_three = 2130837661;
        public static final int is_claim_two = 2130837662;
        public static final int is_custom_dialog_bg = 2130837663;
        public static final int is_custom_title_bg = 2130837664;
        public static final int is_customdialog_bg_press = 2130837665;
        public static final int is_customdialog_bg_sel = 2130837666;
        public static final int is_customdialog_btn_bg = 2130837667;
        public static final int is_focuser1 = 2130837668;
        public static final int is_focuser2 = 2130837669;
        public static final int is_focuser3 = 2130837670;
        public static final int is_focuser4 = 2130837671;
        /**
         * The guide set uses the same alphabetical ordering: one is 168, three 169, two 170.
         */
        public static final int is_guide_one = 2130837672;
        public static final int is_guide_three = 2130837673;
        public static final int is_guide_two = 2130837674;
        public static final int is_ic_launcher = 2130837675;
        public static final int is_icon_arrow = 2130837676;
        public static final int is_icon_arrow_down = 2130837677;
        public static final int is_icon_arrow_pressed = 2130837678;
        public static final int is_icon_arrow_white = 2130837679;
        public static final int is_icon_back_normal = 2130837680;
        public static final int is_icon_back_press = 2130837681;
        public static final int is_icon_button_more = 2130837682;
        public static final int is_icon_check_mark = 2130837683;
        public static final int is_icon_checkbox_checked = 2130837684;
        public static final int is_icon_checkbox_unchecked = 2130837685;
        public static final int is_icon_checked = 2130837686;
        public static final int is_icon_checkmark = 2130837687;
        public static final int is_icon_claims = 2130837688;
        public static final int is_icon_close_normal = 2130837689;
        public static final int is_icon_close_pressed = 2130837690;
        public static final int is_icon_delete = 2130837691;
        public static final int is_icon_error = 2130837692;
        public static final int is_icon_find_service = 2130837693;
        /**
         * is_icon_four, is_icon_one, is_icon_three and is_icon_two are scattered through the icon
         * block by name (entries 190, 198, 205, 206) rather than kept together.
         */
        public static final int is_icon_four = 2130837694;
        public static final int is_icon_inapp_checkout = 2130837695;
        public static final int is_icon_list_arrow = 2130837696;
        public static final int is_icon_loading = 2130837697;
        public static final int is_icon_loading_purgy = 2130837698;
        public static final int is_icon_more = 2130837699;
        public static final int is_icon_more_pressed = 2130837700;
        public static final int is_icon_notification = 2130837701;
        public static final int is_icon_one = 2130837702;
        public static final int is_icon_point_card = 2130837703;
        public static final int is_icon_question = 2130837704;
        public static final int is_icon_red_point = 2130837705;
        public static final int is_icon_share = 2130837706;
        public static final int is_icon_tel = 2130837707;
        public static final int is_icon_tel_press = 2130837708;
        public static final int is_icon_three = 2130837709;
        public static final int is_icon_two = 2130837710;
        public static final int is_icon_warnning = 2130837711;
        public static final int is_image_close_sel = 2130837712;
        public static final int is_image_hole = 2130837713;
        public static final int is_image_left_normal = 2130837714;
        public static final int is_image_left_pressed = 2130837715;
        public static final int is_image_left_sel = 2130837716;
        public static final int is_image_right_normal = 2130837717;
        public static final int is_image_right_pressed = 2130837718;
        public static final int is_image_right_sel = 2130837719;
        /**
         * The introduction set is ordered by name as well: one 216, three 217, two 218.
         */
        public static final int is_introduction_one = 2130837720;
        public static final int is_introduction_three = 2130837721;
        public static final int is_introduction_two = 2130837722;
        public static final int is_line_dashed = 2130837723;
        public static final int is_list_item_bg = 2130837724;
        public static final int is_list_selector = 2130837725;
        public static final int is_more_img_sel = 2130837726;
        public static final int is_pc_guide_four_press = 2130837727;
        public static final int is_phone_number_bg = 2130837728;
        public static final int is_pic_bg = 2130837729;
        public static final int is_pic_rounded_white_background = 2130837730;
        public static final int is_pic_zimu = 2130837731;
        public static final int is_private_big_button_press = 2130837732;
        public static final int is_private_button_press = 2130837733;
        public static final int is_progress_bar_drawable = 2130837734;
        /**
         * Progress set: four 231, one 232, three 233, two 234. Any frame sequence built from these has
         * to be ordered by name suffix, not by ID.
         */
        public static final int is_progress_four = 2130837735;
        public static final int is_progress_one = 2130837736;
        public static final int is_progress_three = 2130837737;
        public static final int is_progress_two = 2130837738;
        public static final int is_seek_bar_head = 2130837739;
        public static final int is_sort_select = 2130837740;
        public static final int is_tab_select = 2130837741;
        public static final int is_tab_unselect = 2130837742;
        public static final int is_tab_widget_sel = 2130837743;
        public static final int is_tel_img_sel = 2130837744;
        public static final int is_unipay_icon = 2130837745;
        public static final int is_yellow_big_button_normal = 2130837746;
        public static final int is_yellow_button_enable = 2130837747;
        public static final int is_yellow_button_normal = 2130837748;
        /**
         * loading_line_10 sorts between 1 and 2. The entries are 1 → 251, 10 → 252, 2 → 253, up to 9 →
         * 260. Stepping from loading_line_1 by +1 therefore yields frame 10 second, so an ordered
         * frame list must name each field.
         */
        public static final int loading_line_1 = 2130837755;
        public static final int loading_line_10 = 2130837756;
        public static final int loading_line_2 = 2130837757;
        public static final int loading_line_3 = 2130837758;
        public static final int loading_line_4 = 2130837759;
        public static final int loading_line_5 = 2130837760;
        public static final int loading_line_6 = 2130837761;
        public static final int loading_line_7 = 2130837762;
        public static final int loading_line_8 = 2130837763;
        public static final int loading_line_9 = 2130837764;
        /**
         * loadingbg follows the loading_line_* run directly at entry 261. A loop bounded by
         * loading_line_9 + 1 lands on it, not on a frame.
         */
        public static final int loadingbg = 2130837765;
        /**
         * Entry numbers jump again here, from 261 to 294, and on to 299 for splash.
         */
        public static final int progress_init = 2130837798;
        public static final int splash = 2130837803;
        /**
         * Entries from upomp_tbow_1 (309, 0x7F020135) to the last field (414) are contiguous, one per
         * field in name order.
         */
        public static final int upomp_tbow_1 = 2130837813;
        public static final int upomp_tbow_2 = 2130837814;
        public static final int upomp_tbow_3 = 2130837815;
        public static final int upomp_tbow_4 = 2130837816;
        public static final int upomp_tbow_5 = 2130837817;
        public static final int upomp_tbow_6 = 2130837818;
        public static final int upomp_tbow_background = 2130837819;
        public static final int upomp_tbow_btn_enter = 2130837820;
        public static final int upomp_tbow_btn_esc = 2130837821;
        public static final int upomp_tbow_btn_esc_bg = 2130837822;
        public static final int upomp_tbow_btn_esc_bg_click = 2130837823;
        public static final int upomp_tbow_btn_month = 2130837824;
        public static final int upomp_tbow_btn_small_bg = 2130837825;
        public static final int upomp_tbow_btn_small_bg_click = 2130837826;
        /**
         * btn_sub1, btn_sub2 and btn_sub3 are entries 323, 324 and 325.
         */
        public static final int upomp_tbow_btn_sub1 = 2130837827;
        public static final int upomp_tbow_btn_sub2 = 2130837828;
        public static final int upomp_tbow_btn_sub3 = 2130837829;
        public static final int upomp_tbow_btn_year = 2130837830;
        public static final int upomp_tbow_card_info_bg = 2130837831;
        public static final int upomp_tbow_card_info_bot = 2130837832;
        public static final int upomp_tbow_card_info_title = 2130837833;
        public static final int upomp_tbow_card_list = 2130837834;
        public static final int upomp_tbow_card_list_bg = 2130837835;
        public static final int upomp_tbow_card_list_bg_click = 2130837836;
        public static final int upomp_tbow_card_list_item = 2130837837;
        public static final int upomp_tbow_checkbox = 2130837838;
        public static final int upomp_tbow_input_bg = 2130837839;
        public static final int upomp_tbow_input_bg_on = 2130837840;
        public static final int upomp_tbow_input_btn = 2130837841;
        public static final int upomp_tbow_input_btn1 = 2130837842;
        /**
         * upomp_tbow_input_btn4 (entry 339) and upomp_tbow_input_btn_4 (entry 340) are separate
         * drawables. The underscore is part of the name, and swapping them references a different
         * image.
         */
        public static final int upomp_tbow_input_btn4 = 2130837843;
        public static final int upomp_tbow_input_btn_4 = 2130837844;
        public static final int upomp_tbow_input_btn_4_click = 2130837845;
        public static final int upomp_tbow_input_btn_click = 2130837846;
        public static final int upomp_tbow_input_btn_hq = 2130837847;
        public static final int upomp_tbow_input_btn_hq1 = 2130837848;
        public static final int upomp_tbow_input_btn_hq_click = 2130837849;
        public static final int upomp_tbow_logo = 2130837850;
        public static final int upomp_tbow_my_checkbox = 2130837851;
        /**
         * nav1 to nav3 each have click, default and on IDs (entries 348 to 356), while nav4 has only
         * click and default (357, 358).
         */
        public static final int upomp_tbow_nav1_click = 2130837852;
        public static final int upomp_tbow_nav1_default = 2130837853;
        public static final int upomp_tbow_nav1_on = 2130837854;
        public static final int upomp_tbow_nav2_click = 2130837855;
        public static final int upomp_tbow_nav2_default = 2130837856;
        public static final int upomp_tbow_nav2_on = 2130837857;
        public static final int upomp_tbow_nav3_click = 2130837858;
        public static final int upomp_tbow_nav3_default = 2130837859;
        public static final int upomp_tbow_nav3_on = 2130837860;
        public static final int upomp_tbow_nav4_click = 2130837861;
        public static final int upomp_tbow_nav4_default = 2130837862;
        public static final int upomp_tbow_progress = 2130837863;
        public static final int upomp_tbow_radiobutton = 2130837864;
        public static final int upomp_tbow_select_dx = 2130837865;
        public static final int upomp_tbow_select_dx_on = 2130837866;
        public static final int upomp_tbow_select_month = 2130837867;
        public static final int upomp_tbow_select_month_on = 2130837868;
        public static final int upomp_tbow_select_year = 2130837869;
        public static final int upomp_tbow_select_year_on = 2130837870;
        public static final int upomp_tbow_spinner = 2130837871;
        /**
         * upomp_tbow_sub10_* and sub11_* (entries 368 to 371) sort before sub1_* (372), following name
         * order, not number order.
         */
        public static final int upomp_tbow_sub10_default = 2130837872;
        public static final int upomp_tbow_sub10_on = 2130837873;
        public static final int upomp_tbow_sub11_default = 2130837874;
        public static final int upomp_tbow_sub11_on = 2130837875;
        public static final int upomp_tbow_sub1_default = 2130837876;
        public static final int upomp_tbow_sub1_on = 2130837877;
        public static final int upomp_tbow_sub2_default = 2130837878;
        public static final int upomp_tbow_sub2_on = 2130837879;
        public static final int upomp_tbow_sub3_default = 2130837880;
        public static final int upomp_tbow_sub3_on = 2130837881;
        public static final int upomp_tbow_sub_bg = 2130837882;
        public static final int upomp_tbow_tips_bg = 2130837883;
        public static final int upomp_tbow_tips_bot = 2130837884;
        public static final int upomp_tbow_tips_title = 2130837885;
        public static final int upomp_tbow_tips_title2 = 2130837886;
        public static final int upomp_tbow_title_bg = 2130837887;
        public static final int upomp_tbow_user_title_bg1 = 2130837888;
        public static final int upomp_tbow_user_title_bg2 = 2130837889;
        public static final int upomp_tbow_user_title_icon = 2130837890;
        public static final int upomp_tbow_xieyi_select_1 = 2130837891;
        public static final int upomp_tbow_xieyi_select_2 = 2130837892;
        public static final int user_click_agreement = 2130837893;
        public static final int verify_progress = 2130837894;
        public static final int virtual_keyboard_bg = 2130837895;
        public static final int virtual_keyboard_btn2_ok = 2130837896;
        /**
         * The virtual_keyboard_btn_img_* fields come in _default/_on pairs with adjacent IDs, _default
         * first since it sorts earlier. For example, letter_clear is 395 then 396.
         */
        public static final int virtual_keyboard_btn_img_letter_a1 = 2130837897;
        public static final int virtual_keyboard_btn_img_letter_a2 = 2130837898;
        public static final int virtual_keyboard_btn_img_letter_clear_default = 2130837899;
        public static final int virtual_keyboard_btn_img_letter_clear_on = 2130837900;
        public static final int virtual_keyboard_btn_img_letter_default = 2130837901;
        public static final int virtual_keyboard_btn_img_letter_on = 2130837902;
        public static final int virtual_keyboard_btn_img_number_clear_default = 2130837903;
        public static final int virtual_keyboard_btn_img_number_clear_on = 2130837904;
        public static final int virtual_keyboard_btn_img_number_default = 2130837905;
        public static final int virtual_keyboard_btn_img_number_on = 2130837906;
        public static final int virtual_keyboard_btn_img_ok_default = 2130837907;
        public static final int virtual_keyboard_btn_img_ok_on = 2130837908;
        public static final int virtual_keyboard_btn_img_type_default = 2130837909;
        public static final int virtual_keyboard_btn_img_type_on = 2130837910;
        public static final int virtual_keyboard_btn_letter = 2130837911;
        public static final int virtual_keyboard_btn_letter_clear = 2130837912;
        public static final int virtual_keyboard_btn_number = 2130837913;
        public static final int virtual_keyboard_btn_number_clear = 2130837914;
        public static final int virtual_keyboard_input_bg = 2130837915;
        public static final int virtual_keyboard_nav_bg = 2130837916;
        public static final int virtual_keyboard_pw_bg = 2130837917;
        public static final int virtual_keyboard_toast_bg = 2130837918;
    }

    /**
     * Holds one int constant per view id name, and nothing else. Java's binary name for a nested class
     * puts "$" between the outer and inner names, so R$id is what source code refers to as R.id. Every
     * field is a static final int initialised with a literal, which makes it a compile-time constant.
     * Other classes therefore have the number copied into their own compiled code instead of reading
     * this field at run time. A changed value here takes effect only in classes that are recompiled
     * against it.
     */
    public static final class id {
        /**
         * Each value has to equal the id that the compiled layouts assign to the same name.
         * findViewById compares plain ints and returns null when no view in the searched hierarchy
         * carries the id. A wrong number here therefore shows up as a null view or the wrong view,
         * never as a compile error. Declaration order carries no meaning: fields are neither sorted by
         * value nor grouped by number, and lookups go by name only.
         */
        public static final int activite = 2131362161;
        public static final int allInAPPImageView = 2131362135;
        public static final int allcontent = 2131362134;
        /**
         * At 2131361792 (0x7F0A0000) this is the lowest value in the class; the highest is
         * popupwindow_text at 2131363125 (0x7F0A0535). All values lie inside that span of 1333, are
         * positive, and fit comfortably in an int.
         */
        public static final int auto_focus = 2131361792;
        public static final int btn_addcard = 2131362520;
        public static final int btn_back = 2131362440;
        public static final int btn_back_card_list = 2131362469;
        public static final int btn_back_login = 2131362790;
        public static final int btn_back_register = 2131362791;
        public static final int btn_binding_card = 2131362470;
        public static final int btn_card_pass = 2131362409;
        public static final int btn_check_balance = 2131362487;
        public static final int btn_confirm = 2131362439;
        public static final int btn_confirm_phonenum = 2131362915;
        public static final int btn_confirm_changepass = 2131362890;
        public static final int btn_cvn2 = 2131362423;
        public static final int btn_editText_tbow_auth_bankCard_password = 2131362611;
        public static final int btn_editText_tbow_quick_password = 2131362679;
        public static final int btn_find_service = 2131362040;
        public static final int btn_gotoIs = 2131362042;
        public static final int btn_layout = 2131362112;
        public static final int btn_newpass = 2131362875;
        public static final int btn_newpassword = 2131362833;
        public static final int btn_newpassword_again = 2131362837;
        public static final int btn_next = 2131362817;
        public static final int btn_oldpass = 2131362870;
        public static final int btn_periodicalConnect = 2131362043;
        public static final int btn_progressBar_dialog = 2131362536;
        public static final int btn_qrscan = 2131362048;
        public static final int btn_remove_card = 2131362504;
        public static final int btn_save_info = 2131361988;
        public static final int btn_set_default_card = 2131362505;
        public static final int btn_short_message = 2131362434;
        public static final int btn_unsubs = 2131362046;
        public static final int btn_getClaim = 2131362044;
        public static final int btn_getService = 2131362045;
        public static final int btn_getfee = 2131362047;
        public static final int btn_newpass_again = 2131362880;
        public static final int btn_pass_changephonemum = 2131362898;
        public static final int btn_getshortmessage_changepass = 2131362889;
        public static final int btn_getshortmessage_phonenum = 2131362913;
        public static final int btn_shortmessage_verify = 2131362808;
        public static final int btn_tbow_add_card = 2131362531;
        public static final int btn_tbow_auth = 2131362542;
        public static final int btn_tbow_auth1_next = 2131362575;
        public static final int btn_tbow_auth1_cancel1 = 2131362576;
        public static final int btn_tbow_auth_cancel_cunchuka = 2131362619;
        public static final int btn_tbow_auth_cancel_xinyongka = 2131362641;
        public static final int btn_tbow_auth_note_checkout = 2131362600;
        public static final int btn_tbow_auth_ok_cunchuka = 2131362618;
        public static final int btn_tbow_auth_ok_xinyongka = 2131362640;
        public static final int btn_tbow_auth_xinyongka_CVN2 = 2131362633;
        public static final int btn_tbow_auth_xinyongka_youxiaoqi_month = 2131362626;
        public static final int btn_tbow_auth_xinyongka_youxiaoqi_year = 2131362628;
        public static final int btn_tbow_cashcard = 2131362544;
        public static final int btn_tbow_cashcard_cancel = 2131362665;
        public static final int btn_tbow_cashcard_card_password = 2131362659;
        public static final int btn_tbow_cashcard_card_type = 2131362648;
        public static final int btn_tbow_cashcard_ok = 2131362664;
        public static final int btn_tbow_order_cancel = 2131362749;
        public static final int btn_tbow_order_next = 2131362263;
        public static final int btn_tbow_quick = 2131362543;
        public static final int btn_tbow_quick1_cancel = 2131362687;
        public static final int btn_tbow_quick1_next = 2131362686;
        public static final int btn_tbow_quick2_cancel = 2131362718;
        public static final int btn_tbow_quick2_ok = 2131362717;
        public static final int btn_tbow_quick_add_bankCard = 2131362691;
        public static final int btn_tbow_quick_bankCardList_again = 2131362696;
        public static final int btn_tbow_quick_bankCardList_fail_return = 2131362697;
        public static final int btn_tbow_quick_forget_password = 2131362681;
        public static final int btn_tbow_quick_noBankCard_return = 2131362692;
        public static final int btn_tbow_quick_note_checkout = 2131362715;
        public static final int btn_tbow_quick_other_bankCard = 2131362704;
        public static final int btn_tbow_quick_register = 2131362673;
        public static final int btn_tbow_reslut_more = 2131362266;
        public static final int btn_tbow_result_return = 2131362773;
        public static final int btn_title_changepass = 2131362847;
        public static final int btn_title_change_phone_num = 2131362848;
        public static final int btn_title_myinfo = 2131362846;
        public static final int btn_validity_month = 2131362415;
        public static final int btn_validity_year = 2131362417;
        public static final int button_Security_text = 2131362966;
        public static final int button_forgetpw = 2131362930;
        public static final int button_get_shortmessage_verifynum = 2131362954;
        public static final int button_left = 2131362151;
        public static final int button_login = 2131362937;
        public static final int button__loginpw = 2131362928;
        public static final int button_pw = 2131362946;
        public static final int button_pw_confirm = 2131362950;
        public static final int button_register = 2131362920;
        public static final int button_right = 2131362152;
        public static final int button_user_register = 2131362983;
        public static final int buy = 2131362087;
        public static final int buy_layout = 2131362050;
        public static final int buy_service = 2131362070;
        public static final int call_customer = 2131362049;
        public static final int call_customer_service = 2131362069;
        public static final int call_layout = 2131362004;
        public static final int call_service = 2131361995;
        public static final int can_not_buy_layout = 2131362066;
        public static final int cancel = 2131361956;
        public static final int cancel_one = 2131362099;
        public static final int cancel_three = 2131362101;
        public static final int cancel_two = 2131362100;
        public static final int cardradiogroup = 2131362530;
        public static final int cb_set_default = 2131362436;
        public static final int cb_two_types = 2131362396;
        public static final int checkbox_layout = 2131362158;
        public static final int checkbox_user_agreement = 2131362980;
        public static final int cityselect_xml = 2131362529;
        public static final int claim_process = 2131362097;
        public static final int claim_records_listview = 2131362000;
        public static final int claim_result = 2131362104;
        public static final int claim_state = 2131362103;
        public static final int claim_time_tv = 2131362102;
        public static final int claims_introduction = 2131362167;
        public static final int claimshowlayout = 2131362098;
        public static final int clear_context = 2131362156;
        public static final int clear_icon = 2131362041;
        public static final int clear_phone_number = 2131361994;
        public static final int clear_phonenumber = 2131362150;
        public static final int clear_user_email = 2131361992;
        public static final int clear_user_name = 2131361990;
        public static final int close_image = 2131362025;
        public static final int common_questions = 2131362180;
        public static final int content = 2131362107;
        public static final int contentLayout = 2131362784;
        public static final int content_layout_tbow = 2131362558;
        public static final int continue_buy = 2131362052;
        public static final int create_re_pay = 2131362003;
        public static final int custom_bottom = 2131362026;
        public static final int declare_note_content = 2131362081;
        public static final int decode = 2131361793;
        public static final int decode_failed = 2131361794;
        public static final int decode_succeeded = 2131361795;
        public static final int desc = 2131362142;
        public static final int detail_renew = 2131362028;
        public static final int detail_show_list = 2131362016;
        public static final int detail_unsubscribe = 2131362027;
        public static final int detail_user_email = 2131362022;
        public static final int detail_user_name = 2131362020;
        public static final int device_imei = 2131362076;
        public static final int device_modle = 2131362077;
        public static final int dialog_icon = 2131362106;
        public static final int ediText_tbow_cashcard_cardNumber = 2131362653;
        public static final int editText_cashcard_verify_code1 = 2131362660;
        public static final int editText_quick_verify_code1 = 2131362682;
        public static final int editText_tbow_auth_bankCard_number = 2131362568;
        public static final int editText_tbow_auth_bank_moblie = 2131362594;
        public static final int editText_tbow_auth_note_checkout = 2131362599;
        public static final int editText_tbow_quick_note_checkout = 2131362714;
        public static final int editText_tbow_quick_useName = 2131362672;
        public static final int editText_verify_code = 2131362381;
        public static final int editText_verify_code1 = 2131362571;
        public static final int editText_verify_code2 = 2131362614;
        public static final int editText_verify_code3 = 2131362636;
        public static final int editlayout = 2131362153;
        public static final int edittext_loginname = 2131362924;
        public static final int edittext_verify_num = 2131362933;
        public static final int email_layout = 2131362021;
        public static final int enter_code = 2131362155;
        public static final int error_layout = 2131362083;
        public static final int et_Security_text_answer = 2131362974;
        public static final int et_card_num = 2131362403;
        public static final int et_getpassword_question_answer = 2131362828;
        public static final int et_mailadress = 2131362958;
        public static final int et_month_year = 2131362418;
        public static final int et_newphone_num = 2131362911;
        public static final int et_oldphone_num = 2131362906;
        public static final int et_phonenum = 2131362802;
        public static final int et_phone_num = 2131362428;
        public static final int et_shortmessage_changepass = 2131362888;
        public static final int et_shortmessage_changephonenum = 2131362912;
        public static final int et_short_message = 2131362433;
        public static final int et_shortmessage_verify = 2131362807;
        public static final int et_userdefined_Security_text = 2131362970;
        public static final int et_username = 2131362797;
        public static final int et_verify_num = 2131362813;
        public static final int fail_layout = 2131361987;
        public static final int failure_layout = 2131362179;
        public static final int fill_email_layout = 2131362018;
        public static final int get_charge = 2131362082;
        public static final int guide_one = 2131362086;
        public static final int home_getclaim_layout = 2131362065;
        public static final int home_policy_charge = 2131362012;
        public static final int home_policy_device_imei = 2131362036;
        public static final int home_policy_device_info = 2131362035;
        public static final int home_policy_end_time = 2131362015;
        public static final int home_policy_id = 2131362008;
        public static final int home_policy_order_time = 2131362010;
        public static final int home_policy_payment = 2131362175;
        public static final int home_policy_payment_after = 2131362177;
        public static final int home_policy_payment_before = 2131362178;
        public static final int home_policy_payment_halfyear = 2131362171;
        public static final int home_policy_payment_monthly = 2131362170;
        public static final int home_policy_payment_year = 2131362172;
        public static final int home_policy_phone = 2131362011;
        public static final int home_policy_start_time = 2131362014;
        public static final int home_policy_start_time_title = 2131362013;
        public static final int home_policy_status = 2131362031;
        public static final int home_policy_status_first_id = 2131362032;
        public static final int home_policy_status_title = 2131362030;
        public static final int ic_action_button_more = 2131362124;
        public static final int ic_action_image_id = 2131362123;
        public static final int ic_go_up = 2131361943;
        public static final int icon = 2131361958;
        public static final int image = 2131362126;
        public static final int imageView_cashcard_verify_code1 = 2131362661;
        public static final int imageView_quick_verify_code1 = 2131362683;
        public static final int imageView_tbow_pay_tips_title_youqingtishi = 2131362490;
        public static final int imageView_verify_code = 2131362382;
        public static final int imageView_verify_code1 = 2131362572;
        public static final int imageView_verify_code2 = 2131362615;
        public static final int imageView_verify_code3 = 2131362637;
        public static final int imagebtn = 2131362157;
        public static final int imagelayout = 2131362154;
        public static final int img = 2131362917;
        public static final int img1 = 2131362366;
        public static final int img2 = 2131362367;
        /**
         * The hexadecimal-looking part of this name is only text. The constant's value is 2131362507,
         * not the number spelled in the name, so the name must not stand in for the value in code or
         * lookups.
         */
        public static final int img_7F0700FF = 2131362507;
        public static final int img_7F070102 = 2131362510;
        public static final int img_bg_bottom = 2131362919;
        public static final int img_checkbox = 2131362159;
        public static final int img_exclamation_point = 2131362844;
        public static final int img_title = 2131362489;
        public static final int img_verify_num = 2131362814;
        public static final int imgbutton_user_agreement = 2131362981;
        public static final int include = 2131362148;
        public static final int include_tbow_pay_auth = 2131362559;
        public static final int include_tbow_pay_cashcard = 2131362561;
        public static final int include_tbow_pay_quick = 2131362560;
        public static final int info_text = 2131362009;
        public static final int instruction = 2131361998;
        public static final int is_image_left = 2131362084;
        public static final int is_image_right = 2131362085;
        /**
         * The number after "keyboard_" is part of the name and does not track the value. keyboard_019B
         * is 2131362989 and keyboard_019C is 2131362990, but keyboard_0210 is 2131363124 while
         * keyboard_0211 is 2131363118. Code must not derive one of these ids from another by adding
         * the difference between the name suffixes.
         */
        public static final int keyboard_019B = 2131362989;
        public static final int keyboard_019C = 2131362990;
        public static final int keyboard_019E = 2131362992;
        public static final int keyboard_019F = 2131362993;
        public static final int keyboard_01A1 = 2131362995;
        public static final int keyboard_01A3 = 2131362997;
        public static final int keyboard_01A5 = 2131362999;
        public static final int keyboard_01A7 = 2131363001;
        public static final int keyboard_01A8 = 2131363002;
        public static final int keyboard_01AA = 2131363004;
        public static final int keyboard_01AC = 2131363006;
        public static final int keyboard_01AE = 2131363008;
        public static final int keyboard_01B0 = 2131363010;
        public static final int keyboard_01B1 = 2131363011;
        public static final int keyboard_01B3 = 2131363013;
        public static final int keyboard_01B5 = 2131363015;
        public static final int keyboard_01B8 = 2131363018;
        public static final int keyboard_01B9 = 2131363019;
        public static final int keyboard_01BB = 2131363021;
        public static final int keyboard_01BD = 2131363023;
        public static final int keyboard_01BF = 2131363025;
        public static final int keyboard_01C1 = 2131363027;
        public static final int keyboard_01C3 = 2131363029;
        public static final int keyboard_01C5 = 2131363031;
        public static final int keyboard_01C7 = 2131363033;
        public static final int keyboard_01C9 = 2131363035;
        public static final int keyboard_01CB = 2131363037;
        public static final int keyboard_01CD = 2131363039;
        public static final int keyboard_01CE = 2131363040;
        public static final int keyboard_01D0 = 2131363042;
        public static final int keyboard_01D2 = 2131363044;
        public static final int keyboard_01D4 = 2131363046;
        public static final int keyboard_01D6 = 2131363048;
        public static final int keyboard_01D8 = 2131363050;
        public static final int keyboard_01DA = 2131363052;
        public static final int keyboard_01DC = 2131363054;
        public static final int keyboard_01DE = 2131363056;
        public static final int keyboard_01E0 = 2131363058;
        public static final int keyboard_01E1 = 2131363059;
        public static final int keyboard_01E3 = 2131363061;
        public static final int keyboard_01E5 = 2131363063;
        public static final int keyboard_01E7 = 2131363065;
        public static final int keyboard_01E9 = 2131363067;
        public static final int keyboard_01EB = 2131363069;
        public static final int keyboard_01ED = 2131363071;
        public static final int keyboard_01EF = 2131363073;
        public static final int keyboard_01F1 = 2131363075;
        public static final int keyboard_01F4 = 2131363078;
        public static final int keyboard_01FD = 2131363091;
        public static final int keyboard_0206 = 2131363104;
        public static final int keyboard_020D = 2131363114;
        public static final int keyboard_020E = 2131363115;
        public static final int keyboard_020F = 2131363116;
        public static final int keyboard_0210 = 2131363124;
        public static final int keyboard_0211 = 2131363118;
        public static final int keyboard_0213 = 2131363120;
        public static final int keyboard_0215 = 2131363122;
        public static final int keyboard_editText = 2131362988;
        public static final int keyboard_editText_bar = 2131362987;
        public static final int keyboard_letter = 2131363017;
        public static final int keyboard_number = 2131362991;
        public static final int keyboard_sign = 2131363077;
        /**
         * Letter button ids are not evenly spaced, so the id for a letter index cannot be computed
         * from keyboard_btn_letter0. The first values step by 2: letter0 is 2131363020, letter1 is
         * 2131363022 and letter2 is 2131363024. Between letter18 at 2131363057 and letter19 at
         * 2131363062 the step is 5, because letter_a1 sits at 2131363060. Map an index to an id
         * through an explicit table or switch over these names.
         */
        public static final int keyboard_btn_letter0 = 2131363020;
        public static final int keyboard_btn_letter1 = 2131363022;
        /**
         * Names sort as text here: letter10 is declared before letter2, yet its value (2131363041) is
         * higher. Any array built by copying these fields in declaration order would be out of index
         * order.
         */
        public static final int keyboard_btn_letter10 = 2131363041;
        public static final int keyboard_btn_letter11 = 2131363043;
        public static final int keyboard_btn_letter12 = 2131363045;
        public static final int keyboard_btn_letter13 = 2131363047;
        public static final int keyboard_btn_letter14 = 2131363049;
        public static final int keyboard_btn_letter15 = 2131363051;
        public static final int keyboard_btn_letter16 = 2131363053;
        public static final int keyboard_btn_letter17 = 2131363055;
        public static final int keyboard_btn_letter18 = 2131363057;
        public static final int keyboard_btn_letter19 = 2131363062;
        public static final int keyboard_btn_letter2 = 2131363024;
        public static final int keyboard_btn_letter20 = 2131363064;
        public static final int keyboard_btn_letter21 = 2131363066;
        public static final int keyboard_btn_letter22 = 2131363068;
        public static final int keyboard_btn_letter23 = 2131363070;
        public static final int keyboard_btn_letter24 = 2131363072;
        public static final int keyboard_btn_letter25 = 2131363074;
        public static final int keyboard_btn_letter3 = 2131363026;
        public static final int keyboard_btn_letter4 = 2131363028;
        public static final int keyboard_btn_letter5 = 2131363030;
        public static final int keyboard_btn_letter6 = 2131363032;
        public static final int keyboard_btn_letter7 = 2131363034;
        public static final int keyboard_btn_letter8 = 2131363036;
        public static final int keyboard_btn_letter9 = 2131363038;
        public static final int keyboard_btn_letter_a1 = 2131363060;
        public static final int keyboard_btn_letter_clear = 2131363076;
        /**
         * Digit buttons do not form an arithmetic run either. number1 to number4 step by 2
         * (2131362994, 2996, 2998, 3000), number5 jumps by 3 to 2131363003, and number9 is 2131363012.
         * number0 comes after all of them at 2131363014. So number1 + 2 × (n − 1) gives the right id
         * only up to n = 4; from n = 5 on it lands on a different view. A digit-to-id lookup has to
         * name each constant.
         */
        public static final int keyboard_btn_number0 = 2131363014;
        public static final int keyboard_btn_number1 = 2131362994;
        public static final int keyboard_btn_number2 = 2131362996;
        public static final int keyboard_btn_number3 = 2131362998;
        public static final int keyboard_btn_number4 = 2131363000;
        public static final int keyboard_btn_number5 = 2131363003;
        public static final int keyboard_btn_number6 = 2131363005;
        public static final int keyboard_btn_number7 = 2131363007;
        public static final int keyboard_btn_number8 = 2131363009;
        public static final int keyboard_btn_number9 = 2131363012;
        /**
         * The clear button's value, 2131363016, sits between number0 (2131363014) and the letter
         * block. A range check such as "id between number1 and number0" would include ids that are not
         * digit buttons, among them keyboard_01B1 at 2131363011.
         */
        public static final int keyboard_btn_number_clear = 2131363016;
        public static final int keyboard_btn_ok = 2131363123;
        /**
         * Symbol buttons sign0 to sign11 are consecutive, 2131363079 to 2131363090. sign12 is
         * 2131363092 because keyboard_01FD takes 2131363091. sign24 is 2131363105 because
         * keyboard_0206 takes 2131363104. Offsetting from sign0 is right only for indexes 0 to 11.
         */
        public static final int keyboard_btn_sign0 = 2131363079;
        public static final int keyboard_btn_sign1 = 2131363080;
        /**
         * As with letters, sign10 is declared before sign2, and its value (2131363089) is higher.
         * Declaration order is not index order.
         */
        public static final int keyboard_btn_sign10 = 2131363089;
        public static final int keyboard_btn_sign11 = 2131363090;
        public static final int keyboard_btn_sign12 = 2131363092;
        public static final int keyboard_btn_sign13 = 2131363093;
        public static final int keyboard_btn_sign14 = 2131363094;
        public static final int keyboard_btn_sign15 = 2131363095;
        public static final int keyboard_btn_sign16 = 2131363096;
        public static final int keyboard_btn_sign17 = 2131363097;
        public static final int keyboard_btn_sign18 = 2131363098;
        public static final int keyboard_btn_sign19 = 2131363099;
        public static final int keyboard_btn_sign2 = 2131363081;
        public static final int keyboard_btn_sign20 = 2131363100;
        public static final int keyboard_btn_sign21 = 2131363101;
        public static final int keyboard_btn_sign22 = 2131363102;
        public static final int keyboard_btn_sign23 = 2131363103;
        public static final int keyboard_btn_sign24 = 2131363105;
        public static final int keyboard_btn_sign25 = 2131363106;
        public static final int keyboard_btn_sign26 = 2131363107;
        public static final int keyboard_btn_sign27 = 2131363108;
        public static final int keyboard_btn_sign28 = 2131363109;
        public static final int keyboard_btn_sign29 = 2131363110;
        public static final int keyboard_btn_sign3 = 2131363082;
        public static final int keyboard_btn_sign30 = 2131363111;
        public static final int keyboard_btn_sign31 = 2131363112;
        public static final int keyboard_btn_sign4 = 2131363083;
        public static final int keyboard_btn_sign5 = 2131363084;
        public static final int keyboard_btn_sign6 = 2131363085;
        public static final int keyboard_btn_sign7 = 2131363086;
        public static final int keyboard_btn_sign8 = 2131363087;
        public static final int keyboard_btn_sign9 = 2131363088;
        public static final int keyboard_btn_sign_clear = 2131363113;
        /**
         * The three type switch buttons are not adjacent. type_number is 2131363117, type_letter is
         * 2131363119 and type_sign is 2131363121, with keyboard_0211 and keyboard_0213 between them.
         * keyboard_btn_ok at 2131363123 also sits inside this stretch. Tell them apart by equality
         * against each constant, not by range.
         */
        public static final int keyboard_btn_type_letter = 2131363119;
        public static final int keyboard_btn_type_number = 2131363117;
        public static final int keyboard_btn_type_sign = 2131363121;
        public static final int launch_product_query = 2131361796;
        public static final int layou_btn_newpass_again = 2131362879;
        public static final int layou_newpass_again = 2131362876;
        public static final int layou_phonenum_changepass = 2131362881;
        public static final int layou_tv_newpass_again = 2131362877;
        public static final int layou_tv_phonenum_changepass = 2131362882;
        public static final int layout_Security_text = 2131362962;
        public static final int layout_Security_text_answer = 2131362971;
        public static final int layout_add_result = 2131362441;
        public static final int layout_add_success = 2131362442;
        public static final int layout_auth_select_chuxuka = 2131362605;
        public static final int layout_auth_select_xinyongka = 2131362620;
        public static final int layout_bankcard_main = 2131362511;
        public static final int layout_bankcard_main_hadcard = 2131362516;
        public static final int layout_bank_name = 2131362445;
        public static final int layout_bot_bg = 2131362864;
        public static final int layout_bank_info_main = 2131362493;
        public static final int layout_bottom_two_buttons = 2131362914;
        public static final int layout_btn_addcard = 2131362519;
        public static final int layout_btn_confirm = 2131362838;
        public static final int layout_btn_newpass = 2131362874;
        public static final int layout_btn_newpassword = 2131362832;
        public static final int layout_btn_oldpass = 2131362869;
        public static final int layout_btn_pass_changephonemum = 2131362897;
        public static final int layout_btn_verify_num = 2131362816;
        public static final int layout_button_Security_text = 2131362964;
        public static final int layout_button_forgetpw = 2131362929;
        public static final int layout_button_login = 2131362936;
        public static final int layout_button_loginpw = 2131362927;
        public static final int layout_card_info = 2131362444;
        public static final int layout_card_info_title = 2131362494;
        public static final int layout_card_info_bottom = 2131362502;
        public static final int layout_card_name_main = 2131362495;
        public static final int layout_card_num = 2131362455;
        public static final int layout_card_num_main = 2131362501;
        public static final int layout_card_type = 2131362451;
        public static final int layout_card_type_main = 2131362500;
        public static final int layout_et_card_num = 2131362402;
        public static final int layout_et_getpassword_question_answer = 2131362827;
        public static final int layout_et_newphone_num = 2131362910;
        public static final int layout_et_oldphone_num = 2131362905;
        public static final int layout_et_shortmessage_verify = 2131362806;
        public static final int layout_et_shortmessage = 2131362887;
        public static final int layout_et_tv_phonenum = 2131362801;
        public static final int layout_et_userdefined_Security_text = 2131362969;
        public static final int layout_et_verify_num = 2131362812;
        public static final int layout_getpassword = 2131362792;
        public static final int layout_getpassword_question = 2131362819;
        public static final int layout_getpassword_question_newpassword = 2131362818;
        public static final int layout_getpassword_question_answer = 2131362824;
        public static final int layout_changephone = 2131362891;
        public static final int layout_changephonenum = 2131362894;
        public static final int layout_edit_phone_num = 2131362892;
        public static final int layout_in_et_mailadress = 2131362957;
        public static final int layout_in_et_phonenum = 2131362951;
        public static final int layout_in_et_shortmessage_verify = 2131362953;
        public static final int layout_in_et_username = 2131362796;
        public static final int layout_in_et_verify_num = 2131362976;
        public static final int layout_in_et_welcome_text = 2131362961;
        public static final int layout_in_tv_phonenum = 2131362799;
        public static final int layout_in_tv_shortmessage_verify = 2131362952;
        public static final int layout_in_tv_username = 2131362794;
        public static final int layout_in_tv_verify_num = 2131362975;
        public static final int layout_in_tv_welcome_text = 2131362960;
        public static final int layout_in_user_agreement = 2131362979;
        public static final int layout_mail = 2131362859;
        public static final int layout_mailadress = 2131362955;
        public static final int layout_mycard_list = 2131362512;
        public static final int layout_newpass = 2131362871;
        public static final int layout_newpassword = 2131362829;
        public static final int layout_newpassword_again = 2131362834;
        public static final int layout_newphone_num = 2131362907;
        public static final int layout_oldpass = 2131362866;
        public static final int layout_oldphone_num = 2131362902;
        public static final int layout_in_button_Security_text = 2131362965;
        public static final int layout_in_button_pw = 2131362945;
        public static final int layout_in_button_pw_confirm = 2131362949;
        public static final int layout_in_et_Security_text_answer = 2131362973;
        public static final int layout_in_textview_loginpw = 2131362926;
        public static final int layout_in_textview_loginusername = 2131362922;
        public static final int layout_in_textview_verify = 2131362932;
        public static final int layout_in_tv_Security_text = 2131362963;
        public static final int layout_in_tv_Security_text_answer = 2131362972;
        public static final int layout_in_tv_mailadress = 2131362956;
        public static final int layout_in_tv_pw = 2131362944;
        public static final int layout_in_tv_pw_confirm = 2131362948;
        public static final int layout_in_userinfo = 2131362852;
        public static final int layout_in_username = 2131362942;
        public static final int layout_phone_num = 2131362459;
        public static final int layout_phonenum = 2131362798;
        public static final int layout_progressBar_info = 2131362533;
        public static final int layout_pw = 2131362943;
        public static final int layout_pw_confirm = 2131362947;
        public static final int layout_shortmessage = 2131362884;
        public static final int layout_shortmessage_verify = 2131362803;
        public static final int layout_tabs = 2131362071;
        public static final int layout_tbow_auth = 2131362562;
        public static final int layout_tbow_auth1 = 2131362563;
        public static final int layout_tbow_cashcard = 2131362642;
        public static final int layout_tbow_cashcard1 = 2131362643;
        public static final int layout_tbow_pay_it = 2131362537;
        public static final int layout_tbow_pay_title_info1 = 2131362539;
        public static final int layout_tbow_pay_title_info2 = 2131362546;
        public static final int layout_tbow_quick = 2131362666;
        public static final int layout_tbow_quick1 = 2131362667;
        public static final int layout_tbow_quick2 = 2131362698;
        public static final int layout_tbow_quick_BankCardList_fail = 2131362693;
        public static final int layout_tbow_quick_noBankCard = 2131362688;
        public static final int layout_tbow_select_card = 2131362577;
        public static final int layout_textview_loginpw = 2131362925;
        public static final int layout_textview_loginusername = 2131362921;
        public static final int layout_textview_verify = 2131362931;
        public static final int layout_tip = 2131362488;
        public static final int layout_tip_content = 2131362491;
        public static final int layout_tip_content_7F070100 = 2131362508;
        public static final int layout_tv_add_success = 2131362443;
        public static final int layout_tv_bank_name = 2131362446;
        public static final int layout_tv_bankname = 2131362496;
        public static final int layout_tv_card_num = 2131362456;
        public static final int layout_tv_card_type = 2131362449;
        public static final int layout_tv_cardlist_title = 2131362513;
        public static final int layout_tv_getpassword_question = 2131362820;
        public static final int layout_tv_getpassword_question_answer = 2131362825;
        public static final int layout_tv_getpassword_question_text = 2131362822;
        public static final int layout_tv_mail = 2131362860;
        public static final int layout_tv_newpass = 2131362872;
        public static final int layout_tv_newpassword = 2131362830;
        public static final int layout_tv_newpassword_again = 2131362835;
        public static final int layout_tv_newphone_num = 2131362908;
        public static final int layout_tv_nocardlist_title = 2131362514;
        public static final int layout_tv_oldpass = 2131362867;
        public static final int layout_tv_oldphone_num = 2131362903;
        public static final int layout_tv_pass_changephonemum = 2131362895;
        public static final int layout_tv_phone_num = 2131362460;
        public static final int layout_tv_phonenum = 2131362856;
        public static final int layout_tv_real_bank_name = 2131362448;
        public static final int layout_tv_real_bankname = 2131362498;
        public static final int layout_tv_real_card_num = 2131362457;
        public static final int layout_tv_real_card_type = 2131362453;
        public static final int layout_tv_real_mail = 2131362862;
        public static final int layout_tv_real_oldphone_num = 2131362900;
        public static final int layout_tv_real_phone_num = 2131362461;
        public static final int layout_tv_real_phonenum = 2131362857;
        public static final int layout_tv_real_username = 2131362854;
        public static final int layout_tv_register_phone_num = 2131362899;
        public static final int layout_tv_shortmessage_verify = 2131362804;
        public static final int layout_tv_shortmessage = 2131362885;
        public static final int layout_tv_tip = 2131362918;
        public static final int layout_tv_userdefined_Security_text = 2131362968;
        public static final int layout_tv_username = 2131362853;
        public static final int layout_tv_verify_num = 2131362810;
        public static final int layout_tv_welcome_text = 2131362842;
        public static final int layout_user_login = 2131362982;
        public static final int layout_twobutton_title = 2131362789;
        public static final int layout_user = 2131362850;
        public static final int layout_user_agreement = 2131362978;
        public static final int layout_login_note = 2131362938;
        public static final int layout_login_note_text = 2131362940;
        public static final int layout_user_info = 2131362841;
        public static final int layout_user_info_main = 2131362839;
        public static final int layout_user_info_shown = 2131362851;
        public static final int layout_userchangepass = 2131362865;
        public static final int layout_userdefined_Security_text = 2131362967;
        public static final int layout_userinfo = 2131362849;
        public static final int layout_username = 2131362793;
        public static final int layout_verify_num = 2131362809;
        public static final int layout_welcome_text = 2131362959;
        public static final int left_button = 2131362127;
        public static final int left_button_text = 2131362128;
        public static final int line = 2131362062;
        public static final int listView = 2131361822;
        public static final int listview_layout = 2131361996;
        public static final int listview_user_cardlist = 2131362518;
        public static final int loading_process_dialog_progressBar = 2131362131;
        public static final int loading_text = 2131362132;
        public static final int login_note_img = 2131362939;
        public static final int login_note_text = 2131362941;
        public static final int login_username = 2131362923;
        public static final int login_verify_num_img = 2131362934;
        public static final int login_verify_num_progress = 2131362935;
        public static final int merchant_title_icon = 2131362235;
        public static final int merchant_title_info = 2131362234;
        public static final int message = 2131361959;
        public static final int monthly_btn_no = 2131362184;
        public static final int monthly_btn_yes = 2131362183;
        public static final int monthly_layout = 2131362136;
        public static final int msg_view = 2131362125;
        public static final int mulitItems = 2131362108;
        public static final int mulit_check = 2131362116;
        public static final int mulit_list = 2131362109;
        public static final int mulit_text = 2131362115;
        public static final int name = 2131362141;
        public static final int name_layout = 2131362019;
        public static final int negativeButton = 2131362114;
        public static final int no_data_layout = 2131362001;
        public static final int normalpayment = 2131362137;
        public static final int order_time_layout = 2131362029;
        public static final int p_loading_dialog = 2131362776;
        public static final int payment = 2131362168;
        public static final int payment_feturelist = 2131362133;
        public static final int payment_item = 2131362140;
        public static final int payment_prompt_cancel = 2131362145;
        public static final int payment_prompt_do = 2131362144;
        public static final int payment_prompt_webview = 2131362143;
        public static final int payment_prompt_webview_new = 2131362182;
        public static final int payment_sms_content_editor = 2131362147;
        public static final int payment_sms_text = 2131362146;
        public static final int phone_layout = 2131362033;
        public static final int phone_number = 2131361993;
        public static final int points_payment = 2131362139;
        public static final int policy_charge = 2131362059;
        public static final int policy_detail = 2131362053;
        public static final int policy_end_time = 2131362061;
        public static final int policy_id = 2131362055;
        public static final int policy_layout = 2131362054;
        public static final int policy_phone = 2131362058;
        public static final int policy_price = 2131362078;
        public static final int policy_service_number = 2131362080;
        public static final int policy_start_time = 2131362060;
        public static final int policy_status = 2131362007;
        public static final int policy_status_first_id = 2131362057;
        public static final int policy_status_title = 2131362056;
        /**
         * At 2131363125 this is the highest value in the class. Any table that stores these ids as an
         * offset from 2131361792 needs room for 1334 entries to reach it.
         */
        public static final int popupwindow_text = 2131363125;
        public static final int positiveButton = 2131362113;
        public static final int press_RL = 2131362096;
        public static final int preview_view = 2131362089;
        public static final int progressBar = 2131362093;
        public static final int progressBar_cashcard_verify_code1 = 2131362662;
        public static final int progressBar_dialog = 2131362532;
        public static final int progressBar_dialog_progressBar = 2131362534;
        public static final int progressBar_quick_verify_code1 = 2131362684;
        public static final int progressBar_verify_code = 2131362383;
        public static final int progressBar_verify_code1 = 2131362573;
        public static final int progressBar_verify_code2 = 2131362616;
        public static final int progressBar_verify_code3 = 2131362638;
        public static final int progress_bar = 2131362119;
        public static final int progressbar_verify_num = 2131362977;
        public static final int progressbardialog_title = 2131362162;
        public static final int progressbardialog_text = 2131362163;
        public static final int progressbardialog_bar = 2131362164;
        public static final int quit = 2131361797;
        public static final int quitapp = 2131362788;
        public static final int rb_credit_card = 2131362398;
        public static final int rb_debit_card = 2131362397;
        public static final int re_buy = 2131362051;
        public static final int renew_id = 2131362064;
        public static final int renew_layout = 2131362063;
        public static final int restart_preview = 2131361798;
        public static final int retry = 2131362095;
        public static final int return_scan_result = 2131361799;
        public static final int rg_two_types = 2131362395;
        public static final int right_button = 2131362129;
        public static final int right_button_text = 2131362130;
        public static final int rl_add_card_failure = 2131362463;
        public static final int rl_add_card_main = 2131362385;
        public static final int rl_bot_bg = 2131362484;
        public static final int rl_bottom_btn_main = 2131362437;
        public static final int rl_bot_btn = 2131362485;
        public static final int rl_brn_card_pass = 2131362408;
        public static final int rl_btn_back = 2131362478;
        public static final int rl_btn_card_pass = 2131362483;
        public static final int rl_btn_check_balance = 2131362486;
        public static final int rl_btn_confirm = 2131362438;
        public static final int rl_btn_cvn2 = 2131362422;
        public static final int rl_btn_validity_month = 2131362414;
        public static final int rl_btn_validity_year = 2131362416;
        public static final int rl_card_list_item = 2131362523;
        public static final int rl_card_main = 2131362480;
        public static final int rl_card_num = 2131362481;
        public static final int rl_card_num_main = 2131362399;
        public static final int rl_card_pass = 2131362405;
        public static final int rl_card_pass_main = 2131362404;
        public static final int rl_cb_set_default = 2131362435;
        public static final int rl_check_failure = 2131362475;
        public static final int rl_check_success = 2131362472;
        public static final int rl_credit_card_option = 2131362410;
        public static final int rl_cvn2_main = 2131362419;
        public static final int rl_et_phone_num = 2131362427;
        public static final int rl_et_short_message = 2131362432;
        public static final int rl_img1 = 2131362522;
        public static final int rl_img_7F0700B9 = 2131362467;
        public static final int rl_img2 = 2131362528;
        public static final int rl_loading_info = 2131362775;
        public static final int rl_loading_info2 = 2131362778;
        public static final int rl_main = 2131362384;
        public static final int rl_phone_num_main = 2131362424;
        public static final int rl_radiogroup_card_type = 2131362394;
        public static final int rl_result_title = 2131362471;
        public static final int rl_select_card_type = 2131362391;
        public static final int rl_select_card_type_main = 2131362390;
        public static final int rl_short_message_main = 2131362429;
        public static final int rl_tv_1 = 2131362524;
        public static final int rl_tv_2 = 2131362526;
        public static final int rl_tv_binding_user_name = 2131362386;
        public static final int rl_tv_card_num = 2131362400;
        public static final int rl_tv_card_pass = 2131362406;
        public static final int rl_tv_cvn2 = 2131362420;
        public static final int rl_tv_failure = 2131362464;
        public static final int rl_tv_failure_reason = 2131362465;
        public static final int rl_tv_phone_num = 2131362425;
        public static final int rl_tv_real_binding_user_name = 2131362388;
        public static final int rl_tv_real_card_num = 2131362482;
        public static final int rl_tv_select_card_type = 2131362392;
        public static final int rl_tv_short_message = 2131362430;
        public static final int rl_tv_title = 2131362479;
        public static final int rl_tv_validity = 2131362411;
        public static final int rl_two_buttons = 2131362468;
        public static final int rl_validity_month_year = 2131362413;
        public static final int save_user_info = 2131362023;
        public static final int save_user_info_text = 2131362039;
        public static final int scrollview = 2131361858;
        public static final int send_layout = 2131362038;
        public static final int service_instruction_tip = 2131362120;
        public static final int service_introduction = 2131362166;
        public static final int service_price = 2131362079;
        public static final int show_layout = 2131362024;
        public static final int showcaselayout = 2131362165;
        public static final int singleItems = 2131362110;
        public static final int single_check = 2131362118;
        public static final int single_list = 2131362111;
        public static final int single_text = 2131362117;
        public static final int success_layout = 2131362006;
        public static final int successed_layout = 2131362169;
        public static final int tab1_transaction = 2131362785;
        public static final int tab2_user = 2131362786;
        public static final int tab3_bakcard = 2131362787;
        public static final int tab_claims = 2131362073;
        public static final int tab_payment = 2131362074;
        public static final int tab_questions = 2131362075;
        public static final int tab_service = 2131362072;
        public static final int tbow_info_title_btn = 2131362845;
        /**
         * The hexadecimal-looking suffix is part of the name only. tbow_pay_7F070020 holds 2131362545,
         * and the value order across this group does not follow the suffix order: tbow_pay_7F0702F7 is
         * 2131362377, lower than tbow_pay_7F070020. Sorting these names does not sort their ids.
         */
        public static final int tbow_pay_7F070020 = 2131362545;
        public static final int tbow_pay_7F07003A = 2131362538;
        public static final int tbow_pay_7F070116 = 2131362750;
        public static final int tbow_pay_7F070292 = 2131362541;
        public static final int tbow_pay_7F070293 = 2131362503;
        public static final int tbow_pay_7F070294 = 2131362506;
        public static final int tbow_pay_7F070298 = 2131362547;
        public static final int tbow_pay_7F070299 = 2131362548;
        public static final int tbow_pay_7F07029C = 2131362551;
        public static final int tbow_pay_7F07029D = 2131362552;
        public static final int tbow_pay_7F07029E = 2131362553;
        public static final int tbow_pay_7F07029F = 2131362554;
        public static final int tbow_pay_7F0702A0 = 2131362555;
        public static final int tbow_pay_7F0702A1 = 2131362556;
        public static final int tbow_pay_7F0702A5 = 2131362564;
        public static final int tbow_pay_7F0702A6 = 2131362565;
        public static final int tbow_pay_7F0702A7 = 2131362566;
        public static final int tbow_pay_7F0702A8 = 2131362567;
        public static final int tbow_pay_7F0702AA = 2131362595;
        public static final int tbow_pay_7F0702AB = 2131362596;
        public static final int tbow_pay_7F0702AC = 2131362597;
        public static final int tbow_pay_7F0702AD = 2131362598;
        public static final int tbow_pay_7F0702B7 = 2131362574;
        public static final int tbow_pay_7F0702C8 = 2131362606;
        public static final int tbow_pay_7F0702C9 = 2131362607;
        public static final int tbow_pay_7F0702CA = 2131362608;
        public static final int tbow_pay_7F0702CB = 2131362609;
        public static final int tbow_pay_7F0702CC = 2131362610;
        public static final int tbow_pay_7F0702CE = 2131362617;
        public static final int tbow_pay_7F0702D7 = 2131362621;
        public static final int tbow_pay_7F0702D8 = 2131362622;
        public static final int tbow_pay_7F0702D9 = 2131362623;
        public static final int tbow_pay_7F0702DA = 2131362624;
        public static final int tbow_pay_7F0702DB = 2131362625;
        public static final int tbow_pay_7F0702DD = 2131362627;
        public static final int tbow_pay_7F0702DF = 2131362629;
        public static final int tbow_pay_7F0702E0 = 2131362630;
        public static final int tbow_pay_7F0702E1 = 2131362631;
        public static final int tbow_pay_7F0702E2 = 2131362632;
        public static final int tbow_pay_7F0702E4 = 2131362639;
        public static final int tbow_pay_7F0702E9 = 2131362668;
        public static final int tbow_pay_7F0702EA = 2131362669;
        public static final int tbow_pay_7F0702EB = 2131362670;
        public static final int tbow_pay_7F0702EC = 2131362671;
        public static final int tbow_pay_7F0702EF = 2131362674;
        public static final int tbow_pay_7F0702F0 = 2131362675;
        public static final int tbow_pay_7F0702F1 = 2131362676;
        public static final int tbow_pay_7F0702F2 = 2131362677;
        public static final int tbow_pay_7F0702F3 = 2131362678;
        public static final int tbow_pay_7F0702F5 = 2131362680;
        public static final int tbow_pay_7F0702F7 = 2131362377;
        public static final int tbow_pay_7F0702F8 = 2131362378;
        public static final int tbow_pay_7F0702F9 = 2131362379;
        public static final int tbow_pay_7F0702FA = 2131362380;
        public static final int tbow_pay_7F0702FE = 2131362685;
        public static final int tbow_pay_7F070302 = 2131362689;
        public static final int tbow_pay_7F070302_fail = 2131362694;
        public static final int tbow_pay_7F070303 = 2131362690;
        public static final int tbow_pay_7F070303_fail = 2131362695;
        public static final int tbow_pay_7F070307 = 2131362699;
        public static final int tbow_pay_7F070308 = 2131362700;
        public static final int tbow_pay_7F070309 = 2131362701;
        public static final int tbow_pay_7F07030A = 2131362702;
        public static final int tbow_pay_7F07030F = 2131362705;
        public static final int tbow_pay_7F070310 = 2131362706;
        public static final int tbow_pay_7F070311 = 2131362707;
        public static final int tbow_pay_7F070312 = 2131362708;
        public static final int tbow_pay_7F070314 = 2131362710;
        public static final int tbow_pay_7F070315 = 2131362711;
        public static final int tbow_pay_7F070316 = 2131362712;
        public static final int tbow_pay_7F070317 = 2131362713;
        public static final int tbow_pay_7F07031A = 2131362716;
        public static final int tbow_pay_7F07031F = 2131362644;
        public static final int tbow_pay_7F070320 = 2131362645;
        public static final int tbow_pay_7F070321 = 2131362646;
        public static final int tbow_pay_7F070322 = 2131362647;
        public static final int tbow_pay_7F070324 = 2131362649;
        public static final int tbow_pay_7F070325 = 2131362650;
        public static final int tbow_pay_7F070326 = 2131362651;
        public static final int tbow_pay_7F070327 = 2131362652;
        public static final int tbow_pay_7F070329 = 2131362654;
        public static final int tbow_pay_7F07032A = 2131362655;
        public static final int tbow_pay_7F07032B = 2131362656;
        public static final int tbow_pay_7F07032C = 2131362657;
        public static final int tbow_pay_7F07032D = 2131362658;
        public static final int tbow_pay_7F070336 = 2131362663;
        public static final int tbow_pay_7F07033A = 2131362237;
        public static final int tbow_pay_7F07033B = 2131362238;
        public static final int tbow_pay_7F07033C = 2131362239;
        public static final int tbow_pay_7F07033D = 2131362240;
        public static final int tbow_pay_7F07033E = 2131362719;
        public static final int tbow_pay_7F07033F = 2131362720;
        public static final int tbow_pay_7F070340 = 2131362721;
        public static final int tbow_pay_7F070341 = 2131362722;
        public static final int tbow_pay_7F070343 = 2131362724;
        public static final int tbow_pay_7F070344 = 2131362725;
        public static final int tbow_pay_7F070345 = 2131362726;
        public static final int tbow_pay_7F070346 = 2131362727;
        public static final int tbow_pay_7F070348 = 2131362729;
        public static final int tbow_pay_7F070349 = 2131362730;
        public static final int tbow_pay_7F07034A = 2131362731;
        public static final int tbow_pay_7F07034B = 2131362732;
        public static final int tbow_pay_7F07034D = 2131362734;
        public static final int tbow_pay_7F07034E = 2131362735;
        public static final int tbow_pay_7F07034F = 2131362736;
        public static final int tbow_pay_7F070350 = 2131362737;
        public static final int tbow_pay_7F070352 = 2131362739;
        public static final int tbow_pay_7F070353 = 2131362740;
        public static final int tbow_pay_7F070354 = 2131362741;
        public static final int tbow_pay_7F070355 = 2131362742;
        public static final int tbow_pay_7F070357 = 2131362744;
        public static final int tbow_pay_7F070358 = 2131362745;
        public static final int tbow_pay_7F070359 = 2131362746;
        public static final int tbow_pay_7F07035A = 2131362747;
        /**
         * These two suffixes follow 7F07035A (2131362747), but their values drop back to 2131362260
         * and 2131362261. Code that walks this group by increasing value would visit them far earlier
         * than their names suggest.
         */
        public static final int tbow_pay_7F07035C = 2131362260;
        public static final int tbow_pay_7F07035D = 2131362261;
        public static final int tbow_pay_7F07035E = 2131362751;
        public static final int tbow_pay_7F07035F = 2131362753;
        public static final int tbow_pay_7F070360 = 2131362754;
        public static final int tbow_pay_7F070361 = 2131362755;
        public static final int tbow_pay_7F070362 = 2131362756;
        public static final int tbow_pay_7F070363 = 2131362757;
        public static final int tbow_pay_7F070364 = 2131362758;
        public static final int tbow_pay_7F070365 = 2131362762;
        public static final int tbow_pay_7F070366 = 2131362763;
        public static final int tbow_pay_7F070367 = 2131362764;
        public static final int tbow_pay_7F070368 = 2131362765;
        public static final int tbow_pay_7F07036A = 2131362767;
        public static final int tbow_pay_7F07036B = 2131362768;
        public static final int tbow_pay_7F07036D = 2131362770;
        public static final int tbow_pay_7F07036F = 2131362772;
        /**
         * The number after "NEW" is not an offset. NEW1 is 2131362578 and NEW3 is 2131362579, one
         * apart. NEW8 is 2131362584, and NEW9 follows at 2131362585. text_tbow_NEW7 (2131362583) and
         * text_tbow_NEW22 (2131362604) carry values inside the same run under a different prefix.
         * Address each view through its own constant.
         */
        public static final int tbow_pay_NEW1 = 2131362578;
        public static final int tbow_pay_NEW11 = 2131362586;
        public static final int tbow_pay_NEW12 = 2131362587;
        public static final int tbow_pay_NEW13 = 2131362588;
        public static final int tbow_pay_NEW14 = 2131362589;
        public static final int tbow_pay_NEW15 = 2131362590;
        public static final int tbow_pay_NEW16 = 2131362591;
        public static final int tbow_pay_NEW17 = 2131362592;
        public static final int tbow_pay_NEW18 = 2131362593;
        /**
         * NEW19 to NEW21 (2131362601 to 2131362603) do not follow NEW18 (2131362593). Other ids fill
         * the values between them, such as editText_tbow_auth_bank_moblie at 2131362594 and the
         * tbow_pay_7F0702AA group from 2131362595. A loop from NEW11 upward by one would reach those
         * views instead.
         */
        public static final int tbow_pay_NEW19 = 2131362601;
        public static final int tbow_pay_NEW20 = 2131362602;
        public static final int tbow_pay_NEW21 = 2131362603;
        public static final int tbow_pay_NEW3 = 2131362579;
        public static final int tbow_pay_NEW4 = 2131362580;
        public static final int tbow_pay_NEW5 = 2131362581;
        public static final int tbow_pay_NEW6 = 2131362582;
        public static final int tbow_pay_NEW8 = 2131362584;
        public static final int tbow_pay_NEW9 = 2131362585;
        /**
         * The three jiaoyanma fields and their name fields come in pairs that are one apart:
         * 2131362569 and 2131362570, 2131362612 and 2131362613, 2131362634 and 2131362635. The pairs
         * themselves are not a fixed distance apart (43, then 22), so index the three sets by name,
         * not by a stride.
         */
        public static final int tbow_pay_jiaoyanma1 = 2131362569;
        public static final int tbow_pay_jiaoyanma2 = 2131362612;
        public static final int tbow_pay_jiaoyanma3 = 2131362634;
        public static final int tbow_pay_jiaoyanma_name1 = 2131362570;
        public static final int tbow_pay_jiaoyanma_name2 = 2131362613;
        public static final int tbow_pay_jiaoyanma_name3 = 2131362635;
        public static final int tbow_pay_result_info = 2131362769;
        public static final int tbow_pay_textview01 = 2131362264;
        public static final int tbow_pay_textview02 = 2131362265;
        public static final int tbow_pay_tips_title_youqingtishi = 2131362752;
        public static final int tel_layout = 2131362088;
        public static final int text = 2131361860;
        public static final int textView_progressBar_dialog = 2131362535;
        public static final int textView_splash_time = 2131362779;
        public static final int textView_splash_version = 2131362781;
        public static final int textView_splash_yinlian = 2131362780;
        public static final int textView_tbow_quick_moblie_number = 2131362709;
        public static final int textView_tbow_quick_payBankCard_number1 = 2131362703;
        public static final int textView_tbow_result_order_ID = 2131362759;
        public static final int textView_tbow_result_order_pay_money = 2131362761;
        public static final int textView_tbow_result_order_result = 2131362766;
        public static final int textView_tbow_result_order_time = 2131362760;
        public static final int textView_tbow_result_pay_liushui = 2131362771;
        public static final int text_guide_declare_warn = 2131362067;
        public static final int text_hide_service = 2131362068;
        public static final int text_icon = 2131362181;
        /**
         * goods1 to goods9 are interleaved with the other merchant fields and do not step evenly.
         * goods1 is 2131362241, goods2 is 2131362243, and goods3 is 2131362246, with
         * text_merchant_goods_fen at 2131362245 between them. Iterating goods1 to goods9 needs a list
         * of these constants, not goods1 + k.
         */
        public static final int text_merchant_goods1 = 2131362241;
        public static final int text_merchant_goods2 = 2131362243;
        public static final int text_merchant_goods3 = 2131362246;
        public static final int text_merchant_goods4 = 2131362248;
        public static final int text_merchant_goods5 = 2131362250;
        public static final int text_merchant_goods6 = 2131362252;
        public static final int text_merchant_goods7 = 2131362254;
        public static final int text_merchant_goods8 = 2131362256;
        public static final int text_merchant_goods9 = 2131362258;
        public static final int text_merchant_goods_buyer = 2131362251;
        public static final int text_merchant_goods_name = 2131362242;
        public static final int text_merchant_goods_number = 2131362247;
        public static final int text_merchant_goods_describe = 2131362249;
        public static final int text_merchant_goods_fen = 2131362245;
        public static final int text_merchant_goods_money = 2131362244;
        public static final int text_merchant_goods_deliver_address = 2131362253;
        public static final int text_merchant_goods_total_money = 2131362259;
        public static final int text_merchant_goods_deliver_money = 2131362257;
        public static final int text_merchant_goods_deliver_time = 2131362255;
        public static final int text_merchant_test_version = 2131362236;
        public static final int text_tbow_NEW22 = 2131362604;
        public static final int text_tbow_NEW7 = 2131362583;
        public static final int text_tbow_it_pay_money = 2131362557;
        public static final int text_tbow_main_Business_Name = 2131362723;
        public static final int text_tbow_main_Order_Number = 2131362728;
        public static final int text_tbow_main_Trading_Currency = 2131362743;
        public static final int text_tbow_main_Trading_Time = 2131362738;
        public static final int text_tbow_main_Trading_Type = 2131362748;
        public static final int text_tbow_main_pay_money = 2131362733;
        public static final int text_tbow_pay_title_info_text1 = 2131362549;
        public static final int text_tbow_pay_title_info_text2 = 2131362550;
        public static final int text_tbow_pay_title_welcome_word = 2131362540;
        public static final int tip = 2131362094;
        public static final int title = 2131361912;
        public static final int title_relativeLayout = 2131362782;
        public static final int title_rl_second = 2131362121;
        public static final int titleBarName = 2131362783;
        public static final int title_layout = 2131362105;
        public static final int title_name = 2131362122;
        public static final int title_text = 2131361927;
        public static final int to_buy = 2131362173;
        public static final int to_buy_tv = 2131362174;
        public static final int to_fill_email_layout = 2131362017;
        public static final int top_layout = 2131361997;
        public static final int bottom = 2131361916;
        public static final int bottom_layout = 2131362002;
        public static final int bottom_tip = 2131362916;
        public static final int ts_content = 2131362138;
        public static final int tv_1 = 2131362525;
        public static final int tv_2 = 2131362527;
        public static final int tv_bank_name = 2131362447;
        public static final int tv_bankcard_hadcard_title = 2131362517;
        public static final int tv_bankname = 2131362497;
        public static final int tv_binding_user_name = 2131362387;
        public static final int tv_card_num = 2131362401;
        public static final int tv_card_pass = 2131362407;
        public static final int tv_card_type = 2131362452;
        public static final int tv_check_failure = 2131362476;
        public static final int tv_check_failure_reason = 2131362477;
        public static final int tv_check_success = 2131362473;
        public static final int tv_content = 2131362985;
        public static final int tv_cvn2 = 2131362421;
        public static final int tv_date_type = 2131362037;
        public static final int tv_failure_reason = 2131362466;
        public static final int tv_getpassword_question = 2131362821;
        public static final int tv_getpassword_question_answer = 2131362826;
        public static final int tv_getpassword_question_text = 2131362823;
        public static final int tv_hadcardlist_tip = 2131362521;
        public static final int tv_help = 2131362005;
        public static final int tv_introduction = 2131362176;
        public static final int tv_loading_dialog = 2131362777;
        public static final int tv_mail = 2131362861;
        public static final int tv_newpass = 2131362873;
        public static final int tv_newpassword = 2131362831;
        public static final int tv_newpassword_again = 2131362836;
        public static final int tv_newpass_again = 2131362878;
        public static final int tv_newphone_num = 2131362909;
        public static final int tv_no_card = 2131362515;
        public static final int tv_nocard_tip = 2131362492;
        public static final int tv_oldpass = 2131362868;
        public static final int tv_oldphone_num = 2131362904;
        public static final int tv_pass_changephonemum = 2131362896;
        public static final int tv_phone_num = 2131362426;
        public static final int tv_phonenum = 2131362800;
        public static final int tv_phonenum_changepass = 2131362883;
        public static final int tv_real_bank_name = 2131362450;
        public static final int tv_real_bankname = 2131362499;
        public static final int tv_real_binding_user_name = 2131362389;
        public static final int tv_real_card_num = 2131362458;
        public static final int tv_real_card_type = 2131362454;
        public static final int tv_real_mail = 2131362863;
        public static final int tv_real_oldphone_num = 2131362901;
        public static final int tv_real_phone_num = 2131362462;
        public static final int tv_real_phonenum = 2131362858;
        public static final int tv_real_username = 2131362855;
        public static final int tv_real_username_phonenum = 2131362893;
        public static final int tv_select_card_type = 2131362393;
        public static final int tv_short_message = 2131362431;
        public static final int tv_shortmessage = 2131362886;
        public static final int tv_shortmessage_verify = 2131362805;
        public static final int tv_tip = 2131362509;
        public static final int tv_title = 2131362984;
        public static final int tv_user_balance = 2131362474;
        public static final int tv_username = 2131362795;
        public static final int tv_validity = 2131362412;
        public static final int tv_verify_num = 2131362811;
        public static final int tv_welcome_text = 2131362843;
        public static final int txtResult = 2131362091;
        public static final int user_email = 2131361991;
        public static final int user_main = 2131362840;
        public static final int user_name = 2131361989;
        public static final int verify_num_progress = 2131362815;
        public static final int view_detail = 2131361999;
        public static final int view_policy = 2131362160;
        public static final int viewfinder_view = 2131362090;
        public static final int virtual_keyboard_ui = 2131362986;
        public static final int wait_charge_layout = 2131362092;
        public static final int warnning_layout = 2131362034;
        public static final int warrning_layout = 2131362149;
        public static final int welcome = 2131362774;
        public static final int webview = 2131361855;

        /**
         * The class has no instance state, so an instance carries nothing that the static fields do
         * not already give. The constructor does nothing and exists only so the class can be
         * instantiated.
         */
        public id()
        {
        }
    }

    /**
     * Layout resource IDs, all 0x7F03xxxx. Each is the int that setContentView or
     * LayoutInflater.inflate takes.
     */
    public static final class layout {
        /**
         * Worked example: 2130903068 is 0x7F03001C, entry 28. The is_* layouts run contiguously from
         * 28 to 70 (is_single_sharges).
         */
        public static final int is_action_more_list = 2130903068;
        public static final int is_activity_bind_email = 2130903069;
        public static final int is_activity_bind_phone_number = 2130903070;
        public static final int is_activity_claim_process = 2130903071;
        public static final int is_activity_claims_records = 2130903072;
        public static final int is_activity_create = 2130903073;
        public static final int is_activity_detail = 2130903074;
        public static final int is_activity_find_service = 2130903075;
        public static final int is_activity_finder = 2130903076;
        public static final int is_activity_home = 2130903077;
        public static final int is_activity_main = 2130903078;
        public static final int is_activity_policy_provisions = 2130903079;
        public static final int is_activity_sms_reg = 2130903080;
        public static final int is_activity_start = 2130903081;
        public static final int is_barcode = 2130903082;
        public static final int is_chargewait = 2130903083;
        /**
         * is_claim_process_declare (44) and is_claim_process_include (45) are separate layouts, as are
         * is_pc_guide_declare (62) and is_pc_guide_declare_include (63). Each must be referenced by
         * its full name.
         */
        public static final int is_claim_process_declare = 2130903084;
        public static final int is_claim_process_include = 2130903085;
        public static final int is_claims_records_item = 2130903086;
        public static final int is_custom_dialog = 2130903087;
        public static final int is_custom_dialog_mulititem = 2130903088;
        public static final int is_custom_dialog_singleitem = 2130903089;
        public static final int is_custom_seekbar = 2130903090;
        public static final int is_custom_service_instruction = 2130903091;
        public static final int is_custom_title_second = 2130903092;
        public static final int is_dialog_2button = 2130903093;
        public static final int is_loading_process_dialog_anim = 2130903094;
        public static final int is_member_func_list = 2130903095;
        public static final int is_monthly_payment = 2130903096;
        public static final int is_normalpayment = 2130903097;
        public static final int is_payment_item = 2130903098;
        public static final int is_payment_progress = 2130903099;
        public static final int is_payment_prompt_activity = 2130903100;
        public static final int is_payment_sms_activity = 2130903101;
        public static final int is_pc_guide_declare = 2130903102;
        public static final int is_pc_guide_declare_include = 2130903103;
        public static final int is_phone_number_dialog_activity = 2130903104;
        public static final int is_point_card_activate = 2130903105;
        public static final int is_progressbardialog = 2130903106;
        public static final int is_showcase_include = 2130903107;
        public static final int is_simple_list_item = 2130903108;
        public static final int is_simple_list_item_point = 2130903109;
        public static final int is_single_sharges = 2130903110;
        /**
         * Entries jump from 70 to 82 here; the merchant_* layouts take 82 and 83.
         */
        public static final int merchant_order_pay_main = 2130903122;
        public static final int merchant_pay_result = 2130903123;
        /**
         * The upomp_* layouts resume at entry 111 and stay contiguous to 137, one per field in name
         * order.
         */
        public static final int upomp_image_verify_code = 2130903151;
        public static final int upomp_tbow_bankcard_add_card = 2130903152;
        public static final int upomp_tbow_bankcard_add_card_result = 2130903153;
        public static final int upomp_tbow_bankcard_balance_result = 2130903154;
        public static final int upomp_tbow_bankcard_check_balance = 2130903155;
        public static final int upomp_tbow_bankcard_info = 2130903156;
        public static final int upomp_tbow_bankcard_main = 2130903157;
        public static final int upomp_tbow_card_list_item = 2130903158;
        public static final int upomp_tbow_cardtypelist = 2130903159;
        public static final int upomp_tbow_it_quick_change_bankcard_list = 2130903160;
        public static final int upomp_tbow_loading_dialog = 2130903161;
        public static final int upomp_tbow_pay_it = 2130903162;
        public static final int upomp_tbow_pay_it_auth = 2130903163;
        public static final int upomp_tbow_pay_it_cashcard = 2130903164;
        public static final int upomp_tbow_pay_it_quick = 2130903165;
        public static final int upomp_tbow_pay_main = 2130903166;
        public static final int upomp_tbow_pay_result = 2130903167;
        public static final int upomp_tbow_splash = 2130903168;
        public static final int upomp_tbow_tab_main = 2130903169;
        public static final int upomp_tbow_user_getpassword = 2130903170;
        public static final int upomp_tbow_user_info_main = 2130903171;
        public static final int upomp_tbow_user_login = 2130903172;
        public static final int upomp_tbow_user_register = 2130903173;
        public static final int upomp_tbow_userprotocal = 2130903174;
        public static final int upomp_tbow_virtual_keyboard = 2130903175;
        /**
         * upomp_tbow_virtual_keyboard, _beifen and _popupwindow are three distinct layouts at 135, 136
         * and 137. The suffixes are part of the names, and each must be referenced as written.
         */
        public static final int upomp_tbow_virtual_keyboard_beifen = 2130903176;
        public static final int upomp_tbow_virtual_keyboard_popupwindow = 2130903177;
    }

    /**
     * Raw resource IDs, 0x7F06xxxx: readme is entry 2 and upomp_tbow_click entry 3.
     */
    public static final class raw {
        public static final int readme = 2131099650;
        public static final int upomp_tbow_click = 2131099651;
    }

    /**
     * Each constant is an Android resource ID that has to match an entry in the app's compiled
     * resource table. If a number changes here, getString or setText looks up a different string, or
     * throws Resources.NotFoundException when no entry has that ID. The fields are static final int,
     * so javac copies each value into every class that reads it. Changing a value without recompiling
     * those callers leaves the old number in them.
     */
    public static final class string {
        /**
         * The ID packs three parts as 0xPPTTEEEE. For example, 2131427341 is 0x7F0B000D: package 0x7F
         * for the app itself, type 0x0B for strings in this table, and entry 13. Every string in this
         * class shares the 0x7F0B prefix.
         */
        public static final int IS_send_receive_net_error_toast = 2131427341;
        public static final int IS_text_process_wait = 2131427334;
        public static final int is_help_file_url = 2131427498;
        public static final int is_share_content_antilost = 2131427499;
        public static final int is_share_content_antivirus = 2131427500;
        public static final int IS_notification_desc_viewnow = 2131427501;
        public static final int IS_notification_need_num = 2131427502;
        public static final int IS_input_error = 2131427503;
        public static final int IS_input_num_error = 2131427504;
        public static final int IS_menu_show_uid = 2131427505;
        public static final int IS_menu_show_uid_text = 2131427506;
        /**
         * Declaration order does not follow the numbers. This title is entry 0x7F0B00F6, while the
         * three fields after it are 0x7F0B00F3 to 0x7F0B00F5. Lookups go only by value, so fields can
         * be reordered freely, but their values must stay as they are.
         */
        public static final int IS_home_policy_bind_phonenumber_title = 2131427510;
        public static final int IS_home_policy_bind_phonenumber_top = 2131427507;
        public static final int IS_home_policy_bind_phonenumber_hint = 2131427508;
        public static final int IS_home_policy_bind_phonenumber_top_ins = 2131427509;
        public static final int IS_home_policy_bind_phonenumber_warnning = 2131427511;
        public static final int IS_home_policy_phone_ins = 2131427512;
        public static final int IS_home_policy_bind_phonenumber_enter = 2131427513;
        public static final int IS_home_policy_bind_phonenumber_modifymodify = 2131427514;
        public static final int IS_bind_phonenumber_dialog_msg = 2131427515;
        public static final int IS_bind_phonenumber_dialog_exit = 2131427516;
        public static final int IS_bind_phonenumber_dialog_goon = 2131427517;
        public static final int IS_home_policy_button_to_know = 2131427518;
        public static final int IS_home_policy_title_tip = 2131427519;
        public static final int IS_to_bind_email_tips = 2131427520;
        public static final int IS_payment_service_tips = 2131427521;
        public static final int IS_home_policy_payment_service_before = 2131427522;
        public static final int IS_home_policy_payment_service_after = 2131427523;
        public static final int IS_creat_policy_without_phonenumber = 2131427524;
        public static final int IS_cardcharge_name = 2131427525;
        public static final int IS_activation_text = 2131427526;
        public static final int IS_activation_enter_code = 2131427527;
        public static final int IS_activation_et_hint = 2131427528;
        public static final int IS_activation_activate_btn = 2131427529;
        /**
         * This string is read through its ID like any other. Choosing which language's text to show is
         * left to whatever code references the ID.
         */
        public static final int IS_ad_string_zh = 2131427530;
        public static final int IS_home_policy_policy = 2131427531;
        public static final int IS_home_policy_policy_agree = 2131427532;
        public static final int IS_home_policy_policy_warn = 2131427533;
        public static final int IS_policy_waitfor_charge = 2131427534;
        public static final int IS_policy_view_policy = 2131427535;
        public static final int IS_policy_wait_title = 2131427536;
        public static final int IS_home_policy_status_wait = 2131427537;
        public static final int IS_show_remind_subtitle = 2131427538;
        /**
         * The values jump here from the top of the range (2131427538) back into the middle
         * (2131427416). Each value still has to stay unique within the string type, because two fields
         * with one number would show the same text.
         */
        public static final int IS_home_policy_summary = 2131427416;
        public static final int IS_customer_service_phone_number = 2131427497;
        public static final int IS_bindphone_is_bind_text = 2131427493;
        public static final int IS_bindphone_is_bind_tip = 2131427494;
        public static final int IS_bindphone_why_title = 2131427495;
        public static final int IS_bindphone_why_message = 2131427496;
        public static final int IS_guide_declare_hide_service = 2131427492;
        public static final int IS_guide_declare_three = 2131427490;
        public static final int IS_guide_declare_warn = 2131427491;
        public static final int IS_guide_declare_two = 2131427489;
        public static final int IS_guide_declare_one = 2131427488;
        public static final int IS_guide_progress_four = 2131427487;
        public static final int IS_guide_progress_three = 2131427486;
        public static final int IS_guide_progress_two = 2131427485;
        public static final int IS_guide_progress_one = 2131427484;
        public static final int IS_re_buy = 2131427483;
        public static final int IS_start_buy = 2131427482;
        public static final int IS_text_log_in_pc = 2131427481;
        public static final int IS_create_button = 2131427480;
        public static final int IS_detail_re_new = 2131427479;
        public static final int IS_detail_unsubscribe = 2131427478;
        public static final int IS_detail_user_email_title = 2131427477;
        public static final int IS_detail_user_name_title = 2131427476;
        public static final int IS_detail_show_list = 2131427475;
        /**
         * IS_lable_ok (2131427358) and IS_label_ok (2131427331) are two separate entries with
         * different IDs. Renaming one to the other's spelling would clash at compile time, and merging
         * them changes which text some callers show.
         */
        public static final int IS_lable_ok = 2131427358;
        public static final int IS_load_fail = 2131427356;
        public static final int IS_label_close = 2131427355;
        public static final int IS_label_back = 2131427354;
        public static final int IS_payment_reply_sms = 2131427352;
        public static final int IS_payment_wap_confirm = 2131427353;
        public static final int IS_payment_sms_receiver = 2131427351;
        public static final int IS_register_sms_send_ok = 2131427349;
        public static final int IS_register_sms_sending = 2131427348;
        public static final int IS_connect_waiting_charge_effect = 2131427346;
        public static final int IS_network_connect_fail = 2131427345;
        public static final int IS_updated_successfully = 2131427344;
        public static final int IS_worm_tip = 2131427343;
        public static final int IS_payment_service_unavailable = 2131427347;
        public static final int IS_sim_error = 2131427342;
        public static final int IS_general_operation_cancel = 2131427340;
        public static final int IS_payment_sendsms = 2131427338;
        public static final int IS_payment_next = 2131427339;
        public static final int IS_label_cancel = 2131427333;
        public static final int IS_choose_charge_title = 2131427332;
        public static final int IS_label_ok = 2131427331;
        public static final int IS_retry_download = 2131427329;
        public static final int IS_yesterday = 2131427350;
        public static final int IS_payment_sms_content = 2131427337;
        public static final int IS_get_charge_now = 2131427330;
        /**
         * 2131427328 is 0x7F0B0000, entry 0, the lowest string ID in this class. The highest is
         * 2131427538, which is entry 210 (0xD2).
         */
        public static final int IS_app_name = 2131427328;
        public static final int IS_label_no = 2131427336;
        public static final int IS_update_virus_db_title = 2131427357;
        public static final int IS_label_yes = 2131427335;
        public static final int IS_start_cannot_buy = 2131427359;
        public static final int IS_start_cannot_buy_title = 2131427360;
        public static final int IS_start_cannot_buy_detail = 2131427361;
        public static final int IS_sms_reg_title = 2131427362;
        public static final int IS_sms_reg_failed = 2131427363;
        public static final int IS_sms_send_failed = 2131427364;
        public static final int IS_find_service_fail = 2131427365;
        public static final int IS_get_claim_no_data = 2131427366;
        public static final int IS_buy_ok = 2131427367;
        /**
         * The doubled IS_ prefix is part of the resource name. Code that builds names from strings at
         * runtime, such as Resources.getIdentifier, has to use the prefix exactly as written.
         */
        public static final int IS_IS_buy_ok_title = 2131427368;
        public static final int IS_IS_buy_fail_title = 2131427369;
        public static final int IS_home_policy_provisions_name_title = 2131427370;
        public static final int IS_home_policy_provisions_tel_title = 2131427371;
        public static final int IS_home_policy_provisions_imei_title = 2131427372;
        public static final int IS_home_policy_provisions_model_title = 2131427373;
        public static final int IS_home_policy_provisions_type_title = 2131427374;
        public static final int IS_home_policy_provisions_price_title = 2131427375;
        public static final int IS_home_policy_provisions_fee_title = 2131427376;
        public static final int IS_home_policy_provisions_effective_date_title = 2131427377;
        public static final int IS_home_policy_provisions_number_title = 2131427378;
        public static final int IS_home_policy_provisions_title = 2131427379;
        public static final int IS_home_policy_provisions_top = 2131427381;
        public static final int IS_home_policy_provisions_tip = 2131427380;
        public static final int IS_home_policy_bind_email_title = 2131427382;
        public static final int IS_home_policy_bind_email_top = 2131427391;
        public static final int IS_home_policy_bind_email_hint = 2131427392;
        public static final int IS_home_policy_bind_email_name_hint = 2131427393;
        public static final int IS_home_policy_bind_email_tip = 2131427384;
        public static final int IS_IS_home_policy_bind_email_message = 2131427383;
        public static final int IS_home_policy_find_service_btn = 2131427385;
        public static final int IS_home_policy_claim_times = 2131427386;
        public static final int IS_home_policy_no_claim_record = 2131427387;
        public static final int IS_home_policy_claim_result = 2131427388;
        public static final int IS_home_policy_find_service_tip = 2131427389;
        public static final int IS_home_policy_find_service_phonenumber_hint = 2131427390;
        public static final int IS_home_policy_id_title = 2131427394;
        public static final int IS_home_policy_submit_success = 2131427395;
        public static final int IS_home_policy_submit_success_wait = 2131427396;
        public static final int IS_home_policy_submit_fail = 2131427397;
        public static final int IS_home_policy_submit_fail_message = 2131427398;
        public static final int IS_home_policy_submit_fail_reason_title = 2131427399;
        public static final int IS_home_policy_submit_fail_reason_message = 2131427400;
        public static final int IS_home_policy_new_id_title = 2131427411;
        public static final int IS_home_policy_charge_title = 2131427404;
        public static final int IS_home_policy_help = 2131427414;
        public static final int IS_home_policy_phone_title = 2131427403;
        public static final int IS_home_policy_status_title = 2131427401;
        public static final int IS_home_policy_status_first = 2131427402;
        public static final int IS_home_policy_order_time_title = 2131427406;
        public static final int IS_home_policy_start_time_title = 2131427405;
        public static final int IS_home_policy_valid_time_title = 2131427408;
        public static final int IS_home_policy_start_time_no = 2131427407;
        public static final int IS_home_policy_end_time = 2131427409;
        public static final int IS_home_policy_detail = 2131427410;
        public static final int IS_home_policy_repayment = 2131427412;
        public static final int IS_home_policy_claim_title = 2131427413;
        public static final int IS_home_policy_effective = 2131427415;
        public static final int IS_home_policy_re_new = 2131427419;
        public static final int IS_home_policy_not_work = 2131427418;
        public static final int IS_home_policy_wait = 2131427417;
        public static final int IS_home_policy_device_info_title = 2131427420;
        public static final int IS_home_policy_device_imei_title = 2131427421;
        public static final int IS_home_policy_claims_process = 2131427422;
        public static final int IS_home_policy_policy_detail = 2131427423;
        public static final int IS_home_policy_view_claims_shop = 2131427424;
        public static final int IS_home_policy_service_introduction = 2131427425;
        public static final int IS_home_policy_claims_introduction = 2131427426;
        public static final int IS_home_policy_claims_introduction_one = 2131427427;
        public static final int IS_home_policy_claims_introduction_two = 2131427428;
        public static final int IS_home_policy_claims_introduction_three = 2131427429;
        public static final int IS_home_policy_claims_introduction_four = 2131427430;
        public static final int IS_home_policy_claims_introduction_web_tip = 2131427431;
        public static final int IS_home_policy_claims_introduction_web = 2131427432;
        public static final int IS_home_policy_common_questions = 2131427433;
        public static final int IS_home_policy_questions_one = 2131427434;
        public static final int IS_home_policy_answer_one = 2131427435;
        public static final int IS_home_policy_questions_two = 2131427436;
        public static final int IS_home_policy_answer_two = 2131427437;
        public static final int IS_home_policy_questions_three = 2131427438;
        public static final int IS_home_policy_answer_three = 2131427439;
        public static final int IS_home_policy_questions_four = 2131427440;
        public static final int IS_home_policy_answer_four = 2131427441;
        public static final int IS_home_policy_questions_five = 2131427442;
        public static final int IS_home_policy_answer_five = 2131427443;
        public static final int IS_home_policy_questions_six = 2131427444;
        public static final int IS_home_policy_answer_six = 2131427445;
        public static final int IS_home_policy_questions_seven = 2131427446;
        public static final int IS_home_policy_answer_seven = 2131427447;
        public static final int IS_home_policy_questions_eight = 2131427448;
        public static final int IS_home_policy_answer_eight = 2131427449;
        public static final int IS_home_policy_service_introduction_title = 2131427451;
        public static final int IS_service_introduction_service_tip = 2131427452;
        public static final int IS_service_introduction_service_area = 2131427453;
        public static final int IS_service_introduction_service_one = 2131427454;
        public static final int IS_service_introduction_service_two = 2131427455;
        public static final int IS_service_introduction_service_three = 2131427456;
        public static final int IS_service_introduction_service_four = 2131427457;
        public static final int IS_service_introduction_service_five = 2131427458;
        public static final int IS_home_policy_payment_title1 = 2131427459;
        public static final int IS_home_policy_payment_tip1 = 2131427460;
        public static final int IS_home_policy_payment_monthly = 2131427461;
        public static final int IS_home_policy_payment_yearly = 2131427462;
        public static final int IS_home_policy_payment_service_fee2 = 2131427463;
        public static final int IS_home_policy_payment_introduction_img = 2131427464;
        public static final int IS_home_policy_payment_introduction = 2131427465;
        public static final int IS_home_policy_payment_monthly_tip = 2131427466;
        public static final int IS_home_policy_payment_halfyear_tip = 2131427467;
        public static final int IS_home_policy_payment_year_tip = 2131427468;
        public static final int IS_home_policy_payment_to_buy = 2131427469;
        public static final int IS_home_policy_payment_file_title = 2131427470;
        public static final int IS_home_policy_payment_file_tip = 2131427471;
        public static final int IS_home_policy_payment_file_message = 2131427472;
        public static final int IS_home_policy_msg_hide_service = 2131427473;
        public static final int IS_home_policy_msg_call_service = 2131427474;
        /**
         * 2131427450 falls in the gap between the question and answer strings (2131427449) and the
         * service introduction title (2131427451). Any new string has to take an ID that no other
         * field in this class already uses.
         */
        public static final int IS_home_policy_payment = 2131427450;
    }

    /**
     * These are style resource IDs with the type prefix 0x7F07. For example, 2131165184 is 0x7F070000,
     * entry 0. Names such as textSize_big and progress_img_margintop are still styles, so passing them
     * where a dimension or string ID is expected fails the lookup. Because these are static final int,
     * callers keep the inlined value until they are recompiled.
     */
    public static final class style {
        public static final int NetQinTextStyle = 2131165184;
        public static final int nqav_textsize_medium = 2131165185;
        public static final int nqav_textsize_small = 2131165186;
        public static final int list_item_text_style = 2131165187;
        public static final int textSize_biggest = 2131165188;
        public static final int textSize_big = 2131165189;
        public static final int textSize_middle = 2131165190;
        public static final int textSize_small = 2131165191;
        public static final int progress_img_margintop = 2131165192;
        public static final int progress_txt_marginbottom = 2131165193;
        public static final int progress_one_txt_margintop = 2131165194;
        public static final int progress_txt_margintop = 2131165195;
        public static final int start_txt_margintop = 2131165196;
        public static final int start_image_margin = 2131165197;
        public static final int logo_text_marginbottom = 2131165198;
        public static final int login_on_pc_text_marginbottom = 2131165199;
        public static final int padding_questions = 2131165200;
        public static final int AppBaseTheme = 2131165201;
        public static final int AppTheme = 2131165202;
        public static final int title_size = 2131165203;
        public static final int custom_dialog_style = 2131165204;
        public static final int dialog_btn = 2131165205;
        public static final int dialog_title = 2131165206;
        public static final int setting_checkbox_width = 2131165207;
        public static final int style_textview_21 = 2131165208;
        public static final int dialog_style = 2131165209;
        public static final int loading_style = 2131165210;
        public static final int titlebar = 2131165211;
        public static final int Widget = 2131165212;
        public static final int RelativeLayout_Text = 2131165213;
        public static final int RelativeLayout_Text2 = 2131165214;
        public static final int Theme_FloatActivity = 2131165215;
        public static final int Button_keyboard_sign = 2131165216;
        public static final int Button_keyboard_sign_marginLeft = 2131165217;
        /**
         * This is the highest style ID shown: 2131165218 is 0x7F070022, entry 34. The 35 styles from
         * entry 0 to entry 34 each have a distinct value.
         */
        public static final int theme = 2131165218;
    }
}
