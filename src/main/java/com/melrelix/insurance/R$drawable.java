package com.melrelix.insurance;

/**
 * Drawable resource IDs, all 0x7F02xxxx. As static final ints they are compile-time constants
 * copied into every class that reads them, so a changed value here reaches only classes compiled
 * against it.
 */
public final class R$drawable {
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
