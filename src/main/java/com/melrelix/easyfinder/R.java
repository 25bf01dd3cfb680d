package com.melrelix.easyfinder;

public final class R {

    public static final class anim {
        public static final int alpha_in = 2130968576;
        public static final int alpha_out = 2130968577;
        public static final int cycle_7 = 2130968578;
        public static final int fade_in = 2130968579;
        public static final int fade_out = 2130968580;
        public static final int flash = 2130968581;
        public static final int frame_point = 2130968582;
        public static final int frame_point_white = 2130968583;
        public static final int is_insurance_animation = 2130968584;
        public static final int loading = 2130968585;
        public static final int popupwindow_open = 2130968586;
        public static final int progress = 2130968587;
        public static final int push_down_out = 2130968588;
        public static final int push_up_alpha = 2130968589;
        public static final int push_up_in = 2130968590;
        public static final int rotate_down = 2130968591;
        public static final int rotate_progress = 2130968592;
        public static final int rotate_up = 2130968593;
        public static final int shake = 2130968594;
        public static final int shake_arrow = 2130968595;
        public static final int shake_main = 2130968596;
    }

    public static final class array {
        public static final int main_overflow_menu = 2131492865;
        public static final int password_qualities = 2131492864;
    }

    public static final class string {
        public static final int com_nq_account_connection_problem=0x7f0b1500;
        public static final int com_nq_account_choose_title=0x7f0b1501;
        public static final int com_nq_account_progress=0x7f0b1502;
        public static final int com_nq_account_authorize_user_cancel=0x7f0b1503;
        public static final int com_nq_account_default_msg=0x7f0b1504;
        public static final int contacts_manager=0x7f0b1505;
        public static final int contacts_tip_msg=0x7f0b1506;
        public static final int contact_count=0x7f0b1507;
        public static final int contact_backup_count=0x7f0b1508;
        public static final int contact_last_backup_time=0x7f0b1509;
        public static final int nq_can_not_auto_backup_tip_msg=0x7f0b150a;
        public static final int contacts_restore_note_msg3=0x7f0b150b;
        public static final int nq_dialog_got_it=0x7f0b150c;
        public static final int backuping=0x7f0b150d;
        public static final int contacts_exporting=0x7f0b150e;
        public static final int backup_success=0x7f0b150f;
        public static final int backup_cancel=0x7f0b1510;
        public static final int backup_cancel_finished=0x7f0b1511;
        public static final int error_msg=0x7f0b1512;
        public static final int error_code2=0x7f0b1513;
        public static final int operation_success=0x7f0b1514;
        public static final int confirm_txt=0x7f0b1515;
        public static final int cancel_txt=0x7f0b1516;
        public static final int contacts_backup_note_title=0x7f0b1517;
        public static final int contacts_backup_note_msg2=0x7f0b1518;
        public static final int restoring=0x7f0b1519;
        public static final int restore_success=0x7f0b151a;
        public static final int restore_cancel_finished=0x7f0b151b;
        public static final int sign_in_choose_title=0x7f0b151c;
        public static final int sign_in_with_google=0x7f0b151d;
        public static final int sign_in_with_weibo=0x7f0b151e;
        public static final int label_backup_contacts=0x7f0b151f;
        public static final int label_restore_contacts=0x7f0b1520;
        public static final int label_auto_backup_wifi=0x7f0b1521;
        public static final int label_back=0x7f0b1522;
        public static final int account_add_failed=0x7f0b00e9;
        public static final int contacts_export_failed=0x7f0b0126;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int black = 2131230751;
        public static final int black_main_title_text = 2131230840;
        public static final int blackground = 2131230764;
        public static final int blue = 2131230758;
        public static final int blue_bg = 2131230838;
        public static final int blue_setting_text = 2131230841;
        public static final int contents_text = 2131230765;
        public static final int cyan = 2131230760;
        public static final int dialog_title_text = 2131230852;
        public static final int divider_bg = 2131230846;
        public static final int dkgray = 2131230752;
        public static final int encode_view = 2131230766;
        public static final int gray = 2131230753;
        public static final int gray13 = 2131230793;
        public static final int gray14 = 2131230794;
        public static final int gray15 = 2131230795;
        public static final int gray_bg = 2131230837;
        public static final int gray_main_text = 2131230842;
        public static final int gray_summary_text = 2131230845;
        public static final int gray_text = 2131230839;
        public static final int gray_text_hint = 2131230851;
        public static final int green = 2131230757;
        public static final int green2 = 2131230796;
        public static final int guide_blue = 2131230854;
        public static final int guide_summary_gray = 2131230853;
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
        public static final int is_translucent_background = 2131230720;
        public static final int light_gray_bg = 2131230844;
        public static final int lock_text_bg = 2131230848;
        public static final int ltgray = 2131230754;
        public static final int magenta = 2131230761;
        public static final int nq_color_a_area_line = 2131230830;
        public static final int nq_color_a_area_line_down = 2131230832;
        public static final int nq_color_a_area_line_up = 2131230831;
        public static final int nq_color_a_area_text = 2131230799;
        public static final int nq_color_a_area_text_purple = 2131230829;
        public static final int nq_color_black = 2131230797;
        public static final int nq_color_blue = 2131230836;
        public static final int nq_color_dark_grey = 2131230805;
        public static final int nq_color_dark_grey2 = 2131230806;
        public static final int nq_color_dark_red = 2131230818;
        public static final int nq_color_edit_text = 2131230828;
        public static final int nq_color_green2 = 2131230812;
        public static final int nq_color_grey_bg = 2131230819;
        public static final int nq_color_hint = 2131230825;
        public static final int nq_color_light_gray = 2131230817;
        public static final int nq_color_light_grey = 2131230808;
        public static final int nq_color_light_grey2 = 2131230809;
        public static final int nq_color_light_grey3 = 2131230810;
        public static final int nq_color_link = 2131230811;
        public static final int nq_color_list_divider = 2131230834;
        public static final int nq_color_medium_grey = 2131230807;
        public static final int nq_color_memory_grey = 2131230816;
        public static final int nq_color_onekey_grey = 2131230813;
        public static final int nq_color_pink_bg = 2131230835;
        public static final int nq_color_purple = 2131230802;
        public static final int nq_color_purple2 = 2131230803;
        public static final int nq_color_radiobutton_unselected = 2131230824;
        public static final int nq_color_red = 2131230800;
        public static final int nq_color_red2 = 2131230801;
        public static final int nq_color_stateopen_txt = 2131230823;
        public static final int nq_color_switchclose_bg = 2131230820;
        public static final int nq_color_swtichclose_txt = 2131230821;
        public static final int nq_color_swtichopen_txt = 2131230822;
        public static final int nq_color_text_disable = 2131230826;
        public static final int nq_color_text_title = 2131230827;
        public static final int nq_color_title_grey_bg = 2131230815;
        public static final int nq_color_top_area = 2131230798;
        public static final int nq_color_white = 2131230804;
        public static final int nq_color_white_bg = 2131230814;
        public static final int orange = 2131230763;
        public static final int phone_text_bg = 2131230847;
        public static final int plix_black = 2131230833;
        public static final int possible_result_points = 2131230769;
        public static final int red = 2131230756;
        public static final int red_home_text = 2131230843;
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
        public static final int security_report_green = 2131230792;
        public static final int security_report_red = 2131230790;
        public static final int security_report_yellow = 2131230791;
        public static final int settingcolor = 2131230855;
        public static final int share_text = 2131230781;
        public static final int share_view = 2131230782;
        public static final int status_text = 2131230784;
        public static final int status_view = 2131230783;
        public static final int translucent_background = 2131230788;
        public static final int transparent = 2131230762;
        public static final int upgrade_text = 2131230849;
        public static final int viewfinder_frame = 2131230785;
        public static final int viewfinder_laser = 2131230786;
        public static final int viewfinder_mask = 2131230787;
        public static final int virus_forecast_bg_gray = 2131230789;
        public static final int white = 2131230755;
        public static final int wipe_data_text = 2131230850;
        public static final int yellow = 2131230759;
    }

    public static final class dimen {
        public static final int btn_height = 2131296317;
        public static final int dialog_btn_height = 2131296266;
        public static final int img_activate_device_admin_height = 2131296335;
        public static final int img_activate_device_admin_width = 2131296334;
        public static final int img_earth_margin_top = 2131296325;
        public static final int img_set_screen_lock_height = 2131296337;
        public static final int img_set_screen_lock_width = 2131296336;
        public static final int layout_get_lost_margin_top = 2131296324;
        public static final int loading_height = 2131296264;
        public static final int loading_width = 2131296265;
        public static final int main_item_height = 2131296320;
        public static final int main_item_margin_top = 2131296321;
        public static final int main_text_size = 2131296318;
        public static final int nq_divider_height = 2131296263;
        public static final int nq_margin_0dp = 2131296272;
        public static final int nq_margin_100dp = 2131296312;
        public static final int nq_margin_10dp = 2131296282;
        public static final int nq_margin_110dp = 2131296313;
        public static final int nq_margin_11dp = 2131296283;
        public static final int nq_margin_120dp = 2131296314;
        public static final int nq_margin_12dp = 2131296284;
        public static final int nq_margin_13dip = 2131296260;
        public static final int nq_margin_13dp = 2131296285;
        public static final int nq_margin_14dp = 2131296286;
        public static final int nq_margin_150dp = 2131296315;
        public static final int nq_margin_15dp = 2131296287;
        public static final int nq_margin_16dip = 2131296261;
        public static final int nq_margin_16dp = 2131296288;
        public static final int nq_margin_17dp = 2131296289;
        public static final int nq_margin_18dp = 2131296290;
        public static final int nq_margin_19dp = 2131296291;
        public static final int nq_margin_1dp = 2131296273;
        public static final int nq_margin_20dp = 2131296292;
        public static final int nq_margin_21dp = 2131296293;
        public static final int nq_margin_22dp = 2131296294;
        public static final int nq_margin_23dp = 2131296295;
        public static final int nq_margin_24dp = 2131296296;
        public static final int nq_margin_25dp = 2131296297;
        public static final int nq_margin_26dp = 2131296298;
        public static final int nq_margin_27dp = 2131296299;
        public static final int nq_margin_28dp = 2131296300;
        public static final int nq_margin_2dip = 2131296258;
        public static final int nq_margin_2dp = 2131296274;
        public static final int nq_margin_30dp = 2131296301;
        public static final int nq_margin_32dp = 2131296302;
        public static final int nq_margin_38dp = 2131296303;
        public static final int nq_margin_3dp = 2131296275;
        public static final int nq_margin_40dp = 2131296304;
        public static final int nq_margin_4dp = 2131296276;
        public static final int nq_margin_50dp = 2131296305;
        public static final int nq_margin_52dp = 2131296306;
        public static final int nq_margin_53dp = 2131296307;
        public static final int nq_margin_55dp = 2131296308;
        public static final int nq_margin_5dp = 2131296277;
        public static final int nq_margin_60dp = 2131296309;
        public static final int nq_margin_63dp = 2131296310;
        public static final int nq_margin_6dp = 2131296278;
        public static final int nq_margin_70dp = 2131296311;
        public static final int nq_margin_7dp = 2131296279;
        public static final int nq_margin_8dip = 2131296259;
        public static final int nq_margin_8dp = 2131296280;
        public static final int nq_margin_9dp = 2131296281;
        public static final int nq_textsize_10sp = 2131296267;
        public static final int nq_textsize_12sp = 2131296268;
        public static final int nq_textsize_14sp = 2131296269;
        public static final int nq_textsize_16sp = 2131296256;
        public static final int nq_textsize_18sp = 2131296257;
        public static final int nq_textsize_20sp = 2131296270;
        public static final int nq_textsize_28sp = 2131296271;
        public static final int nq_title_72px = 2131296262;
        public static final int nq_title_height = 2131296316;
        public static final int phone_get_lost_margin_top = 2131296323;
        public static final int phone_height = 2131296329;
        public static final int setting_item_height = 2131296328;
        public static final int skip_margin_bottom = 2131296326;
        public static final int smart_map = 2131296330;
        public static final int smart_map_text = 2131296332;
        public static final int smart_map_title = 2131296331;
        public static final int summary_text_size = 2131296319;
        public static final int text_avtivate_device_admin_margin_top = 2131296327;
        public static final int text_enable_smart_finder_margin_top = 2131296333;
        public static final int text_phone_get_lost_height = 2131296322;
    }

    /**
     * Each constant packs three fields into one int. The top byte is the package (0x7f for this app's
     * own resources), the next byte is the resource type, shared by every entry here (0x02), and the
     * low 16 bits are the entry index. For example, yellow_button_normal is 0x7f0201a0, so its entry
     * is 0x01a0 = 416. This table therefore holds entries 0 through 416, 417 in all, with no gaps.
     * Every field is a static final int with a constant initializer, so Java copies the value into
     * each class that reads it when that class is built. If an entry is renumbered here without
     * rebuilding those classes, they keep the old number.
     */
    public static final class drawable {
        public static final int nq_dialog_divide_line=0x7f021500;
        public static final int nq_refresh_icon=0x7f021501;
        public static final int nq_bottom_line=0x7f021502;
    	/**
    	 * Indices run contiguously in name order. Any stored data or other code that keeps these raw
    	 * numbers instead of the field names is tied to this exact set of names.
    	 */
        public static final int popup_background=0x7f021100;
    	public static final int alarm_one=0x7f020000;
    	public static final int alarm_two=0x7f020001;
    	public static final int animation_progress_1=0x7f020002;
    	public static final int animation_progress_2=0x7f020003;
    	public static final int animation_progress_3=0x7f020004;
    	public static final int animation_progress_4=0x7f020005;
    	public static final int antilost_lock_button_sos=0x7f020006;
    	public static final int arrow_down=0x7f020007;
    	public static final int arrow_up=0x7f020008;
    	public static final int bg_actionbar_pressed=0x7f020009;
    	public static final int bg_edittext_error=0x7f02000a;
    	public static final int bg_gmail=0x7f02000b;
    	public static final int bg_guide_sign=0x7f02000c;
    	public static final int bg_menu_list_pressed=0x7f02000d;
    	public static final int bg_melrelix=0x7f02000e;
    	public static final int bg_overflow_menu=0x7f02000f;
    	public static final int bg_premium=0x7f020010;
    	public static final int bg_premium_left_rounded=0x7f020011;
    	public static final int bg_premium_middle=0x7f020012;
    	public static final int bg_premium_right_rounded=0x7f020013;
    	public static final int bg_rounded_corner_bottom=0x7f020014;
    	public static final int bg_translucent=0x7f020015;
    	public static final int bg_warning=0x7f020016;
    	public static final int bg_weibo=0x7f020017;
    	public static final int bg_white_rounded=0x7f020018;
    	public static final int btn_actionbar_sel=0x7f020019;
    	public static final int btn_blue_disabled=0x7f02001a;
    	public static final int btn_blue_normal=0x7f02001b;
    	public static final int btn_blue_press=0x7f02001c;
    	public static final int btn_blue_sel=0x7f02001d;
    	public static final int btn_close_normal=0x7f02001e;
    	public static final int btn_close_press=0x7f02001f;
    	public static final int btn_close_sel=0x7f020020;
    	public static final int btn_google_normal=0x7f020021;
    	public static final int btn_google_press=0x7f020022;
    	public static final int btn_gray_normal=0x7f020023;
    	public static final int btn_gray_press=0x7f020024;
    	public static final int btn_gray_sel=0x7f020025;
    	public static final int btn_guide_sign_sel=0x7f020026;
    	public static final int btn_keyboard_key=0x7f020027;
    	public static final int btn_melrelix_normal=0x7f020028;
    	public static final int btn_melrelix_press=0x7f020029;
    	public static final int btn_weibo_normal=0x7f02002a;
    	public static final int btn_weibo_press=0x7f02002b;
    	public static final int btn_white_normal=0x7f02002c;
    	public static final int btn_white_press=0x7f02002d;
    	public static final int btn_white_sel=0x7f02002e;
    	/**
    	 * btn_yellow_sel and button_yellow_sel (0x7f020034) are separate entries with separate IDs.
    	 * The same holds for other near-identical pairs such as icon_checked and is_icon_checked, or
    	 * button_black_sel and is_button_black_sel. Swapping one name for its twin changes which
    	 * drawable is shown.
    	 */
    	public static final int btn_yellow_sel=0x7f02002f;
    	public static final int button_black_sel=0x7f020030;
    	public static final int button_icon_pick_contact=0x7f020031;
    	public static final int button_purple_edge_normal=0x7f020032;
    	public static final int button_white_purole_edge_press=0x7f020033;
    	public static final int button_yellow_sel=0x7f020034;
    	public static final int checkmark_sel=0x7f020035;
    	public static final int dialog_background=0x7f020036;
    	public static final int dialog_background_notitle=0x7f020037;
    	public static final int dialog_blue_line=0x7f020038;
    	public static final int dialog_blue_line_small=0x7f020039;
    	public static final int diamond=0x7f02003a;
    	public static final int float_box=0x7f02003b;
    	public static final int ic_action_overflow=0x7f02003c;
    	public static final int ic_launcher=0x7f02003d;
    	public static final int ic_skip=0x7f02003e;
    	public static final int icon_alarm=0x7f02003f;
    	public static final int icon_arrow=0x7f020040;
    	public static final int icon_back=0x7f020041;
    	public static final int icon_backup=0x7f020042;
    	public static final int icon_backup_contacts=0x7f020043;
    	public static final int icon_checked=0x7f020044;
    	public static final int icon_close=0x7f020045;
    	public static final int icon_cloud=0x7f020046;
    	public static final int icon_drop_down=0x7f020047;
    	public static final int icon_google=0x7f020048;
    	public static final int icon_home1=0x7f020049;
    	public static final int icon_home2=0x7f02004a;
    	public static final int icon_home3=0x7f02004b;
    	public static final int icon_home4=0x7f02004c;
    	public static final int icon_home5=0x7f02004d;
    	public static final int icon_home_point1=0x7f02004e;
    	public static final int icon_home_point2=0x7f02004f;
    	public static final int icon_home_point3=0x7f020050;
    	public static final int icon_inapp_checkout=0x7f020051;
    	public static final int icon_loading=0x7f020052;
    	public static final int icon_locate=0x7f020053;
    	public static final int icon_lock_normal=0x7f020054;
    	public static final int icon_lock_phone=0x7f020055;
    	public static final int icon_login=0x7f020056;
    	public static final int icon_logo=0x7f020057;
    	public static final int icon_notification_normal=0x7f020058;
    	public static final int icon_nq=0x7f020059;
    	public static final int icon_num1=0x7f02005a;
    	public static final int icon_num1_blue=0x7f02005b;
    	public static final int icon_num2=0x7f02005c;
    	public static final int icon_num2_blue=0x7f02005d;
    	/**
    	 * icon_number1 to icon_number4 and icon_num1 and icon_num2 (with their _blue variants) are
    	 * separate families. The shorter prefix sorts first because "num1" < "numb" in byte order.
    	 */
    	public static final int icon_number1=0x7f02005e;
    	public static final int icon_number2=0x7f02005f;
    	public static final int icon_number3=0x7f020060;
    	public static final int icon_number4=0x7f020061;
    	public static final int icon_ok=0x7f020062;
    	public static final int icon_phone=0x7f020063;
    	public static final int icon_pick_contact_normal=0x7f020064;
    	public static final int icon_pick_contact_pressed=0x7f020065;
    	public static final int icon_pro=0x7f020066;
    	public static final int icon_restore=0x7f020067;
    	public static final int icon_selected=0x7f020068;
    	public static final int icon_show_msg=0x7f020069;
    	public static final int icon_skip_normal=0x7f02006a;
    	public static final int icon_skip_press=0x7f02006b;
    	public static final int icon_tip=0x7f02006c;
    	public static final int icon_uncheck=0x7f02006d;
    	public static final int icon_update=0x7f02006e;
    	public static final int icon_warning=0x7f02006f;
    	public static final int icon_weibo=0x7f020070;
    	public static final int icon_white_point1=0x7f020071;
    	public static final int icon_white_point2=0x7f020072;
    	public static final int icon_white_point3=0x7f020073;
    	public static final int icon_wipe_data=0x7f020074;
    	public static final int indicator_1=0x7f020075;
    	public static final int indicator_2=0x7f020076;
    	public static final int indicator_3=0x7f020077;
    	/**
    	 * The is_animition_ entries are ordered by the spelled-out number as text. eight (0x7f020078)
    	 * comes first and two (0x7f020081) comes last, so ID order is not the order the names count
    	 * in.
    	 */
    	public static final int is_animition_eight=0x7f020078;
    	public static final int is_animition_five=0x7f020079;
    	public static final int is_animition_four=0x7f02007a;
    	public static final int is_animition_nine=0x7f02007b;
    	public static final int is_animition_one=0x7f02007c;
    	public static final int is_animition_seven=0x7f02007d;
    	public static final int is_animition_six=0x7f02007e;
    	public static final int is_animition_ten=0x7f02007f;
    	public static final int is_animition_three=0x7f020080;
    	public static final int is_animition_two=0x7f020081;
    	public static final int is_arrow_img_sel=0x7f020082;
    	public static final int is_background_email=0x7f020083;
    	public static final int is_bg_overflow_menu=0x7f020084;
    	public static final int is_bind_phone=0x7f020085;
    	public static final int is_black_textcolor_sel=0x7f020086;
    	public static final int is_blue_textcolor_sel=0x7f020087;
    	public static final int is_btn_blue_enable=0x7f020088;
    	public static final int is_btn_blue_normal=0x7f020089;
    	public static final int is_btn_blue_pressed=0x7f02008a;
    	public static final int is_btn_custom_title_bg_normal=0x7f02008b;
    	public static final int is_btn_custom_title_bg_pressed=0x7f02008c;
    	public static final int is_btn_process_normal=0x7f02008d;
    	public static final int is_button_big_yellow_sel=0x7f02008e;
    	public static final int is_button_black_sel=0x7f02008f;
    	public static final int is_button_card_sel=0x7f020090;
    	public static final int is_button_process_blue_sel=0x7f020091;
    	public static final int is_button_purple_edge_normal=0x7f020092;
    	public static final int is_button_purple_edge_sel=0x7f020093;
    	public static final int is_button_white=0x7f020094;
    	public static final int is_button_white_edge_sel=0x7f020095;
    	public static final int is_button_white_press=0x7f020096;
    	public static final int is_button_white_purole_edge_press=0x7f020097;
    	public static final int is_button_yellow_sel=0x7f020098;
    	public static final int is_card_btn_normal=0x7f020099;
    	public static final int is_card_btn_pressed=0x7f02009a;
    	public static final int is_claim_four=0x7f02009b;
    	public static final int is_claim_one=0x7f02009c;
    	public static final int is_claim_three=0x7f02009d;
    	public static final int is_claim_two=0x7f02009e;
    	public static final int is_custom_dialog_bg=0x7f02009f;
    	public static final int is_custom_title_bg=0x7f0200a0;
    	public static final int is_customdialog_bg_press=0x7f0200a1;
    	public static final int is_customdialog_bg_sel=0x7f0200a2;
    	public static final int is_customdialog_btn_bg=0x7f0200a3;
    	public static final int is_focuser1=0x7f0200a4;
    	public static final int is_focuser2=0x7f0200a5;
    	public static final int is_focuser3=0x7f0200a6;
    	public static final int is_focuser4=0x7f0200a7;
    	public static final int is_guide_one=0x7f0200a8;
    	public static final int is_guide_three=0x7f0200a9;
    	public static final int is_guide_two=0x7f0200aa;
    	public static final int is_ic_launcher=0x7f0200ab;
    	public static final int is_icon_arrow=0x7f0200ac;
    	public static final int is_icon_arrow_down=0x7f0200ad;
    	public static final int is_icon_arrow_pressed=0x7f0200ae;
    	public static final int is_icon_arrow_white=0x7f0200af;
    	public static final int is_icon_back_normal=0x7f0200b0;
    	public static final int is_icon_back_press=0x7f0200b1;
    	public static final int is_icon_button_more=0x7f0200b2;
    	public static final int is_icon_check_mark=0x7f0200b3;
    	public static final int is_icon_checkbox_checked=0x7f0200b4;
    	public static final int is_icon_checkbox_unchecked=0x7f0200b5;
    	public static final int is_icon_checked=0x7f0200b6;
    	public static final int is_icon_checkmark=0x7f0200b7;
    	public static final int is_icon_claims=0x7f0200b8;
    	public static final int is_icon_close_normal=0x7f0200b9;
    	public static final int is_icon_close_pressed=0x7f0200ba;
    	public static final int is_icon_delete=0x7f0200bb;
    	public static final int is_icon_error=0x7f0200bc;
    	public static final int is_icon_find_service=0x7f0200bd;
    	public static final int is_icon_four=0x7f0200be;
    	public static final int is_icon_inapp_checkout=0x7f0200bf;
    	public static final int is_icon_list_arrow=0x7f0200c0;
    	public static final int is_icon_loading=0x7f0200c1;
    	public static final int is_icon_loading_purgy=0x7f0200c2;
    	public static final int is_icon_more=0x7f0200c3;
    	public static final int is_icon_more_pressed=0x7f0200c4;
    	public static final int is_icon_notification=0x7f0200c5;
    	public static final int is_icon_one=0x7f0200c6;
    	public static final int is_icon_point_card=0x7f0200c7;
    	public static final int is_icon_question=0x7f0200c8;
    	public static final int is_icon_red_point=0x7f0200c9;
    	public static final int is_icon_share=0x7f0200ca;
    	public static final int is_icon_tel=0x7f0200cb;
    	public static final int is_icon_tel_press=0x7f0200cc;
    	public static final int is_icon_three=0x7f0200cd;
    	public static final int is_icon_two=0x7f0200ce;
    	public static final int is_icon_warnning=0x7f0200cf;
    	public static final int is_image_close_sel=0x7f0200d0;
    	public static final int is_image_hole=0x7f0200d1;
    	public static final int is_image_left_normal=0x7f0200d2;
    	public static final int is_image_left_pressed=0x7f0200d3;
    	public static final int is_image_left_sel=0x7f0200d4;
    	public static final int is_image_right_normal=0x7f0200d5;
    	public static final int is_image_right_pressed=0x7f0200d6;
    	public static final int is_image_right_sel=0x7f0200d7;
    	public static final int is_introduction_one=0x7f0200d8;
    	public static final int is_introduction_three=0x7f0200d9;
    	public static final int is_introduction_two=0x7f0200da;
    	public static final int is_line_dashed=0x7f0200db;
    	public static final int is_list_item_bg=0x7f0200dc;
    	public static final int is_list_selector=0x7f0200dd;
    	public static final int is_more_img_sel=0x7f0200de;
    	public static final int is_pc_guide_four_press=0x7f0200df;
    	public static final int is_phone_number_bg=0x7f0200e0;
    	public static final int is_pic_bg=0x7f0200e1;
    	public static final int is_pic_rounded_white_background=0x7f0200e2;
    	public static final int is_pic_zimu=0x7f0200e3;
    	public static final int is_private_big_button_press=0x7f0200e4;
    	public static final int is_private_button_press=0x7f0200e5;
    	public static final int is_progress_bar_drawable=0x7f0200e6;
    	public static final int is_progress_four=0x7f0200e7;
    	public static final int is_progress_one=0x7f0200e8;
    	public static final int is_progress_three=0x7f0200e9;
    	public static final int is_progress_two=0x7f0200ea;
    	public static final int is_seek_bar_head=0x7f0200eb;
    	public static final int is_sort_select=0x7f0200ec;
    	public static final int is_tab_select=0x7f0200ed;
    	public static final int is_tab_unselect=0x7f0200ee;
    	public static final int is_tab_widget_sel=0x7f0200ef;
    	public static final int is_tel_img_sel=0x7f0200f0;
    	public static final int is_unipay_icon=0x7f0200f1;
    	public static final int is_yellow_big_button_normal=0x7f0200f2;
    	public static final int is_yellow_button_enable=0x7f0200f3;
    	public static final int is_yellow_button_normal=0x7f0200f4;
    	public static final int keyboard_delete=0x7f0200f5;
    	public static final int keyboard_sos=0x7f0200f6;
    	public static final int list_rounded_corner_bottom=0x7f0200f7;
    	public static final int list_rounded_corner_middle=0x7f0200f8;
    	public static final int list_rounded_corner_single=0x7f0200f9;
    	public static final int list_rounded_corner_top=0x7f0200fa;
    	public static final int loading_line_1=0x7f0200fb;
    	/**
    	 * Indices follow the byte order of the names, not the number inside them. So loading_line_10
    	 * (0x7f0200fc) sits between loading_line_1 (0x7f0200fb) and loading_line_2 (0x7f0200fd). Code
    	 * that builds a frame sequence by adding 1 to loading_line_1 gets 1, 10, 2, 3 and so on. List
    	 * the frames by name instead.
    	 */
    	public static final int loading_line_10=0x7f0200fc;
    	public static final int loading_line_2=0x7f0200fd;
    	public static final int loading_line_3=0x7f0200fe;
    	public static final int loading_line_4=0x7f0200ff;
    	public static final int loading_line_5=0x7f020100;
    	public static final int loading_line_6=0x7f020101;
    	public static final int loading_line_7=0x7f020102;
    	public static final int loading_line_8=0x7f020103;
    	public static final int loading_line_9=0x7f020104;
    	public static final int loadingbg=0x7f020105;
    	public static final int lock_background=0x7f020106;
    	public static final int lock_input_box=0x7f020107;
    	public static final int lock_input_box_wrong=0x7f020108;
    	public static final int lock_logo=0x7f020109;
    	public static final int marker=0x7f02010a;
    	public static final int menu_list_selector=0x7f02010b;
    	public static final int monthly_payment_title=0x7f02010c;
    	public static final int monthly_payment_title_line=0x7f02010d;
    	public static final int normal_key_bg=0x7f02010e;
    	public static final int normal_key_hl_bg=0x7f02010f;
    	public static final int phone_lock=0x7f020110;
    	public static final int phone_show_message=0x7f020111;
    	public static final int phone_sound_alarm=0x7f020112;
    	public static final int pic_1=0x7f020113;
    	public static final int pic_2=0x7f020114;
    	/**
    	 * The pic_ series goes from pic_2 (0x7f020114) straight to pic_4 (0x7f020115). Adding 1 to the
    	 * ID of pic_2 gives pic_4, so the number in the name cannot be turned into an ID by offset
    	 * from pic_1.
    	 */
    	public static final int pic_4=0x7f020115;
    	public static final int pic_5=0x7f020116;
    	public static final int pic_6=0x7f020117;
    	public static final int pic_activate_device_admin=0x7f020118;
    	public static final int pic_bg=0x7f020119;
    	public static final int pic_edittext_bg=0x7f02011a;
    	public static final int pic_guide1=0x7f02011b;
    	public static final int pic_guide2=0x7f02011c;
    	public static final int pic_guide3=0x7f02011d;
    	public static final int pic_guide4=0x7f02011e;
    	public static final int pic_line=0x7f02011f;
    	public static final int pic_nq_splash=0x7f020120;
    	public static final int pic_pallet=0x7f020121;
    	public static final int pic_set_screen_lock=0x7f020122;
    	public static final int pic_title_name=0x7f020123;
    	public static final int pop_tip_bg=0x7f020124;
    	public static final int private_button_press=0x7f020125;
    	public static final int progress_init=0x7f020126;
    	public static final int progressbar_style=0x7f020127;
    	public static final int settings_account=0x7f020128;
    	public static final int smart_email_arrow=0x7f020129;
    	public static final int smart_map_pop=0x7f02012a;
    	public static final int splash=0x7f02012b;
    	public static final int splash_logo=0x7f02012c;
    	public static final int switch_off=0x7f02012d;
    	public static final int switch_on=0x7f02012e;
    	public static final int switch_sel=0x7f02012f;
    	public static final int tab_select=0x7f020130;
    	public static final int tab_unselect=0x7f020131;
    	public static final int tracking_img=0x7f020132;
    	public static final int upgrade_normal=0x7f020133;
    	public static final int upgrade_press=0x7f020134;
    	/**
    	 * upomp_tbow_1 through upomp_tbow_6 run in numeric order only because each number is a single
    	 * digit. Adding upomp_tbow_10 would place it between _1 and _2.
    	 */
    	public static final int upomp_tbow_1=0x7f020135;
    	public static final int upomp_tbow_2=0x7f020136;
    	public static final int upomp_tbow_3=0x7f020137;
    	public static final int upomp_tbow_4=0x7f020138;
    	public static final int upomp_tbow_5=0x7f020139;
    	public static final int upomp_tbow_6=0x7f02013a;
    	public static final int upomp_tbow_background=0x7f02013b;
    	public static final int upomp_tbow_btn_enter=0x7f02013c;
    	public static final int upomp_tbow_btn_esc=0x7f02013d;
    	public static final int upomp_tbow_btn_esc_bg=0x7f02013e;
    	public static final int upomp_tbow_btn_esc_bg_click=0x7f02013f;
    	public static final int upomp_tbow_btn_month=0x7f020140;
    	public static final int upomp_tbow_btn_small_bg=0x7f020141;
    	public static final int upomp_tbow_btn_small_bg_click=0x7f020142;
    	public static final int upomp_tbow_btn_sub1=0x7f020143;
    	public static final int upomp_tbow_btn_sub2=0x7f020144;
    	public static final int upomp_tbow_btn_sub3=0x7f020145;
    	public static final int upomp_tbow_btn_year=0x7f020146;
    	public static final int upomp_tbow_card_info_bg=0x7f020147;
    	public static final int upomp_tbow_card_info_bot=0x7f020148;
    	public static final int upomp_tbow_card_info_title=0x7f020149;
    	public static final int upomp_tbow_card_list=0x7f02014a;
    	public static final int upomp_tbow_card_list_bg=0x7f02014b;
    	public static final int upomp_tbow_card_list_bg_click=0x7f02014c;
    	public static final int upomp_tbow_card_list_item=0x7f02014d;
    	public static final int upomp_tbow_checkbox=0x7f02014e;
    	public static final int upomp_tbow_input_bg=0x7f02014f;
    	public static final int upomp_tbow_input_bg_on=0x7f020150;
    	public static final int upomp_tbow_input_btn=0x7f020151;
    	public static final int upomp_tbow_input_btn1=0x7f020152;
    	public static final int upomp_tbow_input_btn4=0x7f020153;
    	/**
    	 * upomp_tbow_input_btn4 (0x7f020153) and upomp_tbow_input_btn_4 (0x7f020154) are two distinct
    	 * entries whose names differ only by the underscore. A lookup by name must match the name
    	 * exactly or it lands on the other drawable.
    	 */
    	public static final int upomp_tbow_input_btn_4=0x7f020154;
    	public static final int upomp_tbow_input_btn_4_click=0x7f020155;
    	public static final int upomp_tbow_input_btn_click=0x7f020156;
    	public static final int upomp_tbow_input_btn_hq=0x7f020157;
    	public static final int upomp_tbow_input_btn_hq1=0x7f020158;
    	public static final int upomp_tbow_input_btn_hq_click=0x7f020159;
    	public static final int upomp_tbow_logo=0x7f02015a;
    	public static final int upomp_tbow_my_checkbox=0x7f02015b;
    	public static final int upomp_tbow_nav1_click=0x7f02015c;
    	public static final int upomp_tbow_nav1_default=0x7f02015d;
    	public static final int upomp_tbow_nav1_on=0x7f02015e;
    	public static final int upomp_tbow_nav2_click=0x7f02015f;
    	public static final int upomp_tbow_nav2_default=0x7f020160;
    	public static final int upomp_tbow_nav2_on=0x7f020161;
    	public static final int upomp_tbow_nav3_click=0x7f020162;
    	public static final int upomp_tbow_nav3_default=0x7f020163;
    	public static final int upomp_tbow_nav3_on=0x7f020164;
    	public static final int upomp_tbow_nav4_click=0x7f020165;
    	public static final int upomp_tbow_nav4_default=0x7f020166;
    	public static final int upomp_tbow_progress=0x7f020167;
    	public static final int upomp_tbow_radiobutton=0x7f020168;
    	public static final int upomp_tbow_select_dx=0x7f020169;
    	public static final int upomp_tbow_select_dx_on=0x7f02016a;
    	public static final int upomp_tbow_select_month=0x7f02016b;
    	public static final int upomp_tbow_select_month_on=0x7f02016c;
    	public static final int upomp_tbow_select_year=0x7f02016d;
    	public static final int upomp_tbow_select_year_on=0x7f02016e;
    	public static final int upomp_tbow_spinner=0x7f02016f;
    	/**
    	 * Digits sort before the underscore, so upomp_tbow_sub10_default (0x7f020170) and the sub11
    	 * pair come before upomp_tbow_sub1_default (0x7f020174). Stepping from sub1 by ID does not
    	 * reach sub10.
    	 */
    	public static final int upomp_tbow_sub10_default=0x7f020170;
    	public static final int upomp_tbow_sub10_on=0x7f020171;
    	public static final int upomp_tbow_sub11_default=0x7f020172;
    	public static final int upomp_tbow_sub11_on=0x7f020173;
    	public static final int upomp_tbow_sub1_default=0x7f020174;
    	public static final int upomp_tbow_sub1_on=0x7f020175;
    	public static final int upomp_tbow_sub2_default=0x7f020176;
    	public static final int upomp_tbow_sub2_on=0x7f020177;
    	public static final int upomp_tbow_sub3_default=0x7f020178;
    	public static final int upomp_tbow_sub3_on=0x7f020179;
    	public static final int upomp_tbow_sub_bg=0x7f02017a;
    	public static final int upomp_tbow_tips_bg=0x7f02017b;
    	public static final int upomp_tbow_tips_bot=0x7f02017c;
    	public static final int upomp_tbow_tips_title=0x7f02017d;
    	public static final int upomp_tbow_tips_title2=0x7f02017e;
    	public static final int upomp_tbow_title_bg=0x7f02017f;
    	public static final int upomp_tbow_user_title_bg1=0x7f020180;
    	public static final int upomp_tbow_user_title_bg2=0x7f020181;
    	public static final int upomp_tbow_user_title_icon=0x7f020182;
    	public static final int upomp_tbow_xieyi_select_1=0x7f020183;
    	public static final int upomp_tbow_xieyi_select_2=0x7f020184;
    	public static final int user_click_agreement=0x7f020185;
    	public static final int verify_progress=0x7f020186;
    	public static final int virtual_keyboard_bg=0x7f020187;
    	public static final int virtual_keyboard_btn2_ok=0x7f020188;
    	public static final int virtual_keyboard_btn_img_letter_a1=0x7f020189;
    	public static final int virtual_keyboard_btn_img_letter_a2=0x7f02018a;
    	public static final int virtual_keyboard_btn_img_letter_clear_default=0x7f02018b;
    	public static final int virtual_keyboard_btn_img_letter_clear_on=0x7f02018c;
    	public static final int virtual_keyboard_btn_img_letter_default=0x7f02018d;
    	public static final int virtual_keyboard_btn_img_letter_on=0x7f02018e;
    	public static final int virtual_keyboard_btn_img_number_clear_default=0x7f02018f;
    	public static final int virtual_keyboard_btn_img_number_clear_on=0x7f020190;
    	public static final int virtual_keyboard_btn_img_number_default=0x7f020191;
    	public static final int virtual_keyboard_btn_img_number_on=0x7f020192;
    	public static final int virtual_keyboard_btn_img_ok_default=0x7f020193;
    	public static final int virtual_keyboard_btn_img_ok_on=0x7f020194;
    	public static final int virtual_keyboard_btn_img_type_default=0x7f020195;
    	public static final int virtual_keyboard_btn_img_type_on=0x7f020196;
    	public static final int virtual_keyboard_btn_letter=0x7f020197;
    	public static final int virtual_keyboard_btn_letter_clear=0x7f020198;
    	public static final int virtual_keyboard_btn_number=0x7f020199;
    	public static final int virtual_keyboard_btn_number_clear=0x7f02019a;
    	public static final int virtual_keyboard_input_bg=0x7f02019b;
    	public static final int virtual_keyboard_nav_bg=0x7f02019c;
    	public static final int virtual_keyboard_pw_bg=0x7f02019d;
    	public static final int virtual_keyboard_toast_bg=0x7f02019e;
    	public static final int wipe_data_img=0x7f02019f;
    	public static final int yellow_button_normal=0x7f0201a0;
    }

    /**
     * These are the integer resource ids that Android layouts declare and code looks up, for example
     * through findViewById. Every field is a static final int with a literal value, so each is a
     * compile-time constant. javac copies the number into every class that reads it, which means a
     * class compiled against older values keeps those old numbers until it is rebuilt too. Being
     * constants, the fields can also serve as case labels in a switch.
     */
    public static final class id {
        public static final int bottom_bar_title_txt_btn=0x7f0a1500;
        public static final int backup_restore_tip_txt=0x7f0a1501;
        public static final int contact_txt=0x7f0a1502;
        public static final int backup_txt=0x7f0a1503;
        public static final int backup_time_txt=0x7f0a1504;
        public static final int bottom_bar_left_btn=0x7f0a1505;
        public static final int auto_backup_wifi_row=0x7f0a1506;
        public static final int backup_row=0x7f0a1507;
        public static final int restore_row=0x7f0a1508;
        public static final int auto_backup_wifi_checkbox=0x7f0a1509;
        public static final int dialog_title_icon=0x7f0a150a;
        public static final int dialog_msg=0x7f0a150b;
        public static final int negative_btn=0x7f0a150c;
        public static final int positive_btn=0x7f0a150d;
        /**
         * Fields are sorted by name in plain character-code order, so uppercase letters sort before
         * "_", and "_" sorts before lowercase letters. For example, button_Security_text comes before
         * button__loginpw, which comes before button_forgetpw. Position in the file says nothing about
         * the value.
         */
        public static final int target_lv=0x7f0a1100;
        public static final int account_img = 2131362322;
        public static final int account_user = 2131362323;
        public static final int action_bar = 2131361919;
        public static final int activite = 2131362161;
        public static final int activity_title = 2131361800;
        public static final int alarm_image = 2131362365;
        public static final int alarm_point_one = 2131362289;
        public static final int alarm_point_two = 2131362290;
        public static final int alarm_test_button = 2131362291;
        public static final int allInAPPImageView = 2131362135;
        public static final int allcontent = 2131362134;
        public static final int antilost_lock_camera_surfaceView = 2131361934;
        public static final int antilost_lock_input_background = 2131361926;
        public static final int antilost_sms_change_content_content = 2131361973;
        public static final int auto_backup_layout = 2131361835;
        /**
         * At 2131361792, which is 0x7F0A0000, this is the smallest value in the table. Android packs
         * an id as a package byte (0x7F), a type byte (0x0A) and a 16-bit entry index (0 here). Every
         * value below lies between this one and 2131363130, so all of them share the same top two
         * bytes. Because the top byte 0x7F is below 0x80, every id is a positive int. None equals 0 or
         * View.NO_ID (-1), so either of those stays free to mean "no id".
         */
        public static final int auto_focus = 2131361792;
        public static final int autobackup_checkbox = 2131361836;
        public static final int autobackup_icon = 2131361837;
        public static final int backgroud = 2131361964;
        public static final int backup_contacts_button = 2131362348;
        public static final int backup_contacts_title = 2131362347;
        public static final int bottom = 2131361916;
        public static final int bottom_layout = 2131362002;
        public static final int bottom_text = 2131361977;
        public static final int bottom_tip = 2131362916;
        public static final int btn_activate = 2131361846;
        public static final int btn_addcard = 2131362520;
        public static final int btn_back = 2131362440;
        public static final int btn_back_card_list = 2131362469;
        public static final int btn_back_login = 2131362790;
        public static final int btn_back_register = 2131362791;
        public static final int btn_binding_card = 2131362470;
        public static final int btn_cancel = 2131361922;
        public static final int btn_card_pass = 2131362409;
        public static final int btn_check_balance = 2131362487;
        public static final int btn_confirm = 2131362439;
        public static final int btn_confirm_changepass = 2131362890;
        public static final int btn_confirm_phonenum = 2131362915;
        public static final int btn_cvn2 = 2131362423;
        /**
         * The btn_editText_* ids are distinct from the editText_* ids with similar names. Choosing the
         * prefix decides whether the button or the field is found.
         */
        public static final int btn_editText_tbow_auth_bankCard_password = 2131362611;
        public static final int btn_editText_tbow_quick_password = 2131362679;
        public static final int btn_excute = 2131361816;
        public static final int btn_find_service = 2131362040;
        public static final int btn_getClaim = 2131362044;
        public static final int btn_getService = 2131362045;
        public static final int btn_getfee = 2131362047;
        public static final int btn_gets_started = 2131362192;
        public static final int btn_getshortmessage_changepass = 2131362889;
        public static final int btn_getshortmessage_phonenum = 2131362913;
        public static final int btn_gotoIs = 2131362042;
        public static final int btn_layout = 2131362112;
        public static final int btn_newpass = 2131362875;
        public static final int btn_newpass_again = 2131362880;
        public static final int btn_newpassword = 2131362833;
        public static final int btn_newpassword_again = 2131362837;
        public static final int btn_next = 2131362817;
        public static final int btn_no = 2131361917;
        public static final int btn_ok = 2131361941;
        public static final int btn_oldpass = 2131362870;
        public static final int btn_pass_changephonemum = 2131362898;
        public static final int btn_periodicalConnect = 2131362043;
        public static final int btn_progressBar_dialog = 2131362536;
        public static final int btn_qrscan = 2131362048;
        public static final int btn_remove_card = 2131362504;
        public static final int btn_save_info = 2131361988;
        public static final int btn_set = 2131361852;
        public static final int btn_set_default_card = 2131362505;
        public static final int btn_short_message = 2131362434;
        public static final int btn_shortmessage_verify = 2131362808;
        public static final int btn_tbow_add_card = 2131362531;
        public static final int btn_tbow_auth = 2131362542;
        public static final int btn_tbow_auth1_cancel1 = 2131362576;
        public static final int btn_tbow_auth1_next = 2131362575;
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
        public static final int btn_title_change_phone_num = 2131362848;
        public static final int btn_title_changepass = 2131362847;
        public static final int btn_title_myinfo = 2131362846;
        public static final int btn_uninstall = 2131361923;
        public static final int btn_unsubs = 2131362046;
        public static final int btn_validity_month = 2131362415;
        public static final int btn_validity_year = 2131362417;
        public static final int btn_yes = 2131361918;
        public static final int button = 2131362356;
        public static final int button_Security_text = 2131362966;
        /**
         * button__loginpw has two underscores, while layout_button_loginpw uses one. Each must be
         * referred to exactly as written.
         */
        public static final int button__loginpw = 2131362928;
        public static final int button_forgetpw = 2131362930;
        public static final int button_get_shortmessage_verifynum = 2131362954;
        public static final int button_know = 2131361960;
        public static final int button_left = 2131362151;
        public static final int button_login = 2131362937;
        public static final int button_number = 2131361969;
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
        /**
         * cancel_one, cancel_two and cancel_three are 2131362099, 2131362100 and 2131362101. Name
         * order puts three before two; value order does not.
         */
        public static final int cancel_one = 2131362099;
        public static final int cancel_three = 2131362101;
        public static final int cancel_two = 2131362100;
        public static final int cardradiogroup = 2131362530;
        public static final int cb_agree_license = 2131361811;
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
        /**
         * clear_phone_number (2131361994) and clear_phonenumber (2131362150) are distinct ids, even
         * though their names differ by a single underscore.
         */
        public static final int clear_phone_number = 2131361994;
        public static final int clear_phonenumber = 2131362150;
        public static final int clear_user_email = 2131361992;
        public static final int clear_user_name = 2131361990;
        public static final int close = 2131362376;
        public static final int close_image = 2131362025;
        public static final int common_questions = 2131362180;
        public static final int complete_button = 2131362357;
        public static final int condition_number = 2131362339;
        public static final int condition_title = 2131362338;
        public static final int contacts_backup_note = 2131361839;
        public static final int container = 2131361888;
        public static final int content = 2131362107;
        public static final int contentLayout = 2131362784;
        public static final int content_layout_tbow = 2131362558;
        public static final int content_title = 2131362270;
        public static final int continue_buy = 2131362052;
        public static final int copyright = 2131361827;
        public static final int create_re_pay = 2131362003;
        public static final int custom_bottom = 2131362026;
        public static final int declare_note_content = 2131362081;
        public static final int decode = 2131361793;
        public static final int decode_failed = 2131361794;
        public static final int decode_succeeded = 2131361795;
        public static final int des_text = 2131362358;
        public static final int desc = 2131362142;
        public static final int detail_renew = 2131362028;
        public static final int detail_show_list = 2131362016;
        public static final int detail_unsubscribe = 2131362027;
        public static final int detail_user_email = 2131362022;
        public static final int detail_user_name = 2131362020;
        public static final int device_imei = 2131362076;
        public static final int device_modle = 2131362077;
        public static final int dialog_bg = 2131361935;
        public static final int dialog_icon = 2131362106;
        public static final int dialog_message = 2131361938;
        public static final int dialog_message_one = 2131362207;
        public static final int dialog_message_two = 2131362208;
        public static final int dialog_middle = 2131361937;
        public static final int dialog_title = 2131361936;
        /**
         * divider1 to divider5 rise by 2, from 2131362224 to 2131362232. Other ids, such as
         * layout_located (2131362225), fill the odd values in between.
         */
        public static final int divider1 = 2131362224;
        public static final int divider2 = 2131362226;
        public static final int divider3 = 2131362228;
        public static final int divider4 = 2131362230;
        public static final int divider5 = 2131362232;
        public static final int down_button = 2131361978;
        public static final int download_msg = 2131361950;
        public static final int download_progress = 2131362272;
        public static final int download_progress_bar = 2131361952;
        public static final int download_size = 2131361951;
        public static final int earth = 2131361861;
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
        public static final int edit_email = 2131361939;
        public static final int edit_number = 2131361968;
        public static final int edit_sms = 2131361972;
        public static final int editlayout = 2131362153;
        public static final int edittext_loginname = 2131362924;
        public static final int edittext_verify_num = 2131362933;
        public static final int email_button_cancel = 2131361966;
        public static final int email_button_ok = 2131361967;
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
        public static final int et_phone_num = 2131362428;
        public static final int et_phonenum = 2131362802;
        public static final int et_short_message = 2131362433;
        public static final int et_shortmessage_changepass = 2131362888;
        public static final int et_shortmessage_changephonenum = 2131362912;
        public static final int et_shortmessage_verify = 2131362807;
        public static final int et_userdefined_Security_text = 2131362970;
        public static final int et_username = 2131362797;
        public static final int et_verify_num = 2131362813;
        public static final int exit_download = 2131361954;
        public static final int fail_layout = 2131361987;
        public static final int failure_layout = 2131362179;
        public static final int features = 2131361915;
        public static final int fill_email_layout = 2131362018;
        public static final int frame_layout = 2131362359;
        public static final int free_get_member = 2131362268;
        public static final int get_charge = 2131362082;
        public static final int guide_one = 2131362086;
        /**
         * guide_page_1 to guide_page_4 are 2131362185, 2131362187, 2131362188 and 2131362190. The gaps
         * are uneven, so one page's id cannot be computed from another's by a fixed step.
         */
        public static final int guide_page_1 = 2131362185;
        public static final int guide_page_2 = 2131362187;
        public static final int guide_page_3 = 2131362188;
        public static final int guide_page_4 = 2131362190;
        public static final int home_getclaim_layout = 2131362065;
        public static final int home_policy_charge = 2131362012;
        public static final int home_policy_device_imei = 2131362036;
        public static final int home_policy_device_info = 2131362035;
        public static final int home_policy_end_time = 2131362015;
        /**
         * Each home_policy_* field has a different value from its policy_* namesake; for example,
         * home_policy_id is 2131362008 and policy_id is 2131362055. A view found with one name will
         * not match the other.
         */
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
        public static final int ic_24hr_tracking = 2131361886;
        public static final int ic_action_button_more = 2131362124;
        public static final int ic_action_image_id = 2131362123;
        public static final int ic_action_overflow = 2131361947;
        public static final int ic_close = 2131362330;
        public static final int ic_drop_down = 2131361867;
        public static final int ic_find_contacts = 2131361881;
        public static final int ic_find_phone = 2131361878;
        public static final int ic_go_up = 2131361943;
        public static final int ic_smart_finder = 2131361873;
        public static final int ic_wipe_data = 2131361883;
        public static final int icon = 2131361958;
        public static final int icon_activate_device = 2131361841;
        public static final int icon_arrow = 2131361983;
        public static final int icon_backup = 2131361830;
        /**
         * icon_num1 to icon_num4 rise by 4, and each sits one above number1 to number4. For the first
         * pair, number1 is 2131361894 and icon_num1 is 2131361895.
         */
        public static final int icon_num1 = 2131361895;
        public static final int icon_num2 = 2131361899;
        public static final int icon_num3 = 2131361903;
        public static final int icon_num4 = 2131361907;
        public static final int icon_set_lock = 2131361847;
        public static final int icon_tip = 2131362331;
        public static final int image = 2131362126;
        public static final int imageView_cashcard_verify_code1 = 2131362661;
        public static final int imageView_quick_verify_code1 = 2131362683;
        public static final int imageView_tbow_pay_tips_title_youqingtishi = 2131362490;
        public static final int imageView_verify_code = 2131362382;
        public static final int imageView_verify_code1 = 2131362572;
        public static final int imageView_verify_code2 = 2131362615;
        public static final int imageView_verify_code3 = 2131362637;
        public static final int image_tbow_paylogo = 2131362262;
        public static final int imagebtn = 2131362157;
        public static final int imagelayout = 2131362154;
        public static final int img = 2131362917;
        public static final int img1 = 2131362366;
        public static final int img2 = 2131362367;
        public static final int img_7F0700FF = 2131362507;
        public static final int img_7F070102 = 2131362510;
        public static final int img_activate_ok = 2131361843;
        public static final int img_bg_bottom = 2131362919;
        public static final int img_checkbox = 2131362159;
        public static final int img_exclamation_point = 2131362844;
        public static final int img_indicator = 2131361854;
        public static final int img_point = 2131362335;
        public static final int img_point1 = 2131361875;
        public static final int img_point2 = 2131361887;
        public static final int img_set_lock_ok = 2131361849;
        public static final int img_title = 2131362489;
        public static final int img_verify_num = 2131362814;
        public static final int imgbutton_user_agreement = 2131362981;
        public static final int include = 2131362148;
        public static final int include_tbow_pay_auth = 2131362559;
        public static final int include_tbow_pay_cashcard = 2131362561;
        public static final int include_tbow_pay_quick = 2131362560;
        public static final int info_text = 2131362009;
        public static final int installSoftware = 2131361955;
        public static final int instruction = 2131361998;
        public static final int insurance_animition = 2131361945;
        public static final int is_image_left = 2131362084;
        public static final int is_image_right = 2131362085;
        /**
         * keyboard (2131361924) and keyboard_view (2131361925) lie far below the rest of the
         * keyboard_* ids. Those start at keyboard_editText_bar (2131362987), and all keyboard_btn_*
         * ids fall between 2131362994 and 2131363123.
         */
        public static final int keyboard = 2131361924;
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
        /**
         * Letter keys letter0 to letter25 mostly rise by 2, starting from 2131363020. letter9 to
         * letter10 rises by 3 (2131363038 to 2131363041), and letter18 to letter19 rises by 5
         * (2131363057 to 2131363062). Name order places letter10 between letter1 and letter2, while
         * its value comes after letter9.
         */
        public static final int keyboard_btn_letter0 = 2131363020;
        public static final int keyboard_btn_letter1 = 2131363022;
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
         * keyboard_btn_number0 (2131363014) is larger than keyboard_btn_number9 (2131363012). number1
         * to number9 rise from 2131362994 in steps of 2, except for steps of 3 at 4→5 and 8→9. Sorting
         * these ids by value therefore gives 1 to 9 and then 0. No digit's id can be reached from
         * another's by a fixed offset.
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
        public static final int keyboard_btn_number_clear = 2131363016;
        public static final int keyboard_btn_ok = 2131363123;
        /**
         * Sign keys sign0 to sign31 run from 2131363079 to 2131363112 in steps of 1. The exceptions
         * are sign11 to sign12 and sign23 to sign24, which step by 2. sign_clear (2131363113) follows
         * sign31 directly.
         */
        public static final int keyboard_btn_sign0 = 2131363079;
        public static final int keyboard_btn_sign1 = 2131363080;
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
         * By value the type buttons run number (2131363117), letter (2131363119), sign (2131363121).
         * This differs from the letter, number, sign order of their names.
         */
        public static final int keyboard_btn_type_letter = 2131363119;
        public static final int keyboard_btn_type_number = 2131363117;
        public static final int keyboard_btn_type_sign = 2131363121;
        public static final int keyboard_editText = 2131362988;
        public static final int keyboard_editText_bar = 2131362987;
        /**
         * Each key group's container id is smaller than every key id in that group: keyboard_number is
         * 2131362991, keyboard_letter is 2131363017 and keyboard_sign is 2131363077. Each group's
         * clear key has the group's largest key id: number_clear is 2131363016, letter_clear is
         * 2131363076 and sign_clear is 2131363113.
         */
        public static final int keyboard_letter = 2131363017;
        public static final int keyboard_number = 2131362991;
        public static final int keyboard_sign = 2131363077;
        public static final int keyboard_view = 2131361925;
        public static final int last_backup_time = 2131361838;
        public static final int launch_product_query = 2131361796;
        public static final int layou_btn_newpass_again = 2131362879;
        public static final int layou_newpass_again = 2131362876;
        public static final int layou_phonenum_changepass = 2131362881;
        public static final int layou_tv_newpass_again = 2131362877;
        public static final int layou_tv_phonenum_changepass = 2131362882;
        public static final int layout1 = 2131361892;
        public static final int layout_24hr_tracking = 2131361885;
        public static final int layout_Security_text = 2131362962;
        public static final int layout_Security_text_answer = 2131362971;
        public static final int layout_about = 2131361823;
        public static final int layout_add_result = 2131362441;
        public static final int layout_add_success = 2131362442;
        public static final int layout_attach = 2131361808;
        public static final int layout_auth_select_chuxuka = 2131362605;
        public static final int layout_auth_select_xinyongka = 2131362620;
        public static final int layout_backup = 2131361829;
        public static final int layout_backup_contacts = 2131362346;
        public static final int layout_bank_info_main = 2131362493;
        public static final int layout_bank_name = 2131362445;
        public static final int layout_bankcard_main = 2131362511;
        public static final int layout_bankcard_main_hadcard = 2131362516;
        public static final int layout_bot_bg = 2131362864;
        public static final int layout_bottom = 2131361940;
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
        public static final int layout_card_info_bottom = 2131362502;
        public static final int layout_card_info_title = 2131362494;
        public static final int layout_card_name_main = 2131362495;
        public static final int layout_card_num = 2131362455;
        public static final int layout_card_num_main = 2131362501;
        public static final int layout_card_type = 2131362451;
        public static final int layout_card_type_main = 2131362500;
        public static final int layout_changephone = 2131362891;
        public static final int layout_changephonenum = 2131362894;
        public static final int layout_edit = 2131361805;
        public static final int layout_edit_phone_num = 2131362892;
        public static final int layout_edittext = 2131361928;
        public static final int layout_error = 2131361810;
        public static final int layout_et_card_num = 2131362402;
        public static final int layout_et_getpassword_question_answer = 2131362827;
        public static final int layout_et_newphone_num = 2131362910;
        public static final int layout_et_oldphone_num = 2131362905;
        public static final int layout_et_shortmessage = 2131362887;
        public static final int layout_et_shortmessage_verify = 2131362806;
        public static final int layout_et_tv_phonenum = 2131362801;
        public static final int layout_et_userdefined_Security_text = 2131362969;
        public static final int layout_et_verify_num = 2131362812;
        public static final int layout_find_contacts = 2131361880;
        public static final int layout_find_phone = 2131361877;
        public static final int layout_get_lost = 2131361864;
        public static final int layout_getpassword = 2131362792;
        public static final int layout_getpassword_question = 2131362819;
        public static final int layout_getpassword_question_answer = 2131362824;
        public static final int layout_getpassword_question_newpassword = 2131362818;
        public static final int layout_in_button_Security_text = 2131362965;
        public static final int layout_in_button_pw = 2131362945;
        public static final int layout_in_button_pw_confirm = 2131362949;
        public static final int layout_in_et_Security_text_answer = 2131362973;
        public static final int layout_in_et_mailadress = 2131362957;
        public static final int layout_in_et_phonenum = 2131362951;
        public static final int layout_in_et_shortmessage_verify = 2131362953;
        public static final int layout_in_et_username = 2131362796;
        public static final int layout_in_et_verify_num = 2131362976;
        public static final int layout_in_et_welcome_text = 2131362961;
        public static final int layout_in_textview_loginpw = 2131362926;
        public static final int layout_in_textview_loginusername = 2131362922;
        public static final int layout_in_textview_verify = 2131362932;
        public static final int layout_in_tv_Security_text = 2131362963;
        public static final int layout_in_tv_Security_text_answer = 2131362972;
        public static final int layout_in_tv_mailadress = 2131362956;
        public static final int layout_in_tv_phonenum = 2131362799;
        public static final int layout_in_tv_pw = 2131362944;
        public static final int layout_in_tv_pw_confirm = 2131362948;
        public static final int layout_in_tv_shortmessage_verify = 2131362952;
        public static final int layout_in_tv_username = 2131362794;
        public static final int layout_in_tv_verify_num = 2131362975;
        public static final int layout_in_tv_welcome_text = 2131362960;
        public static final int layout_in_user_agreement = 2131362979;
        public static final int layout_in_userinfo = 2131362852;
        public static final int layout_in_username = 2131362942;
        public static final int layout_locate = 2131362341;
        public static final int layout_located = 2131362225;
        public static final int layout_lock_phone = 2131361986;
        public static final int layout_log = 2131362210;
        public static final int layout_login_note = 2131362938;
        public static final int layout_login_note_text = 2131362940;
        public static final int layout_mail = 2131362859;
        public static final int layout_mailadress = 2131362955;
        public static final int layout_main = 2131361869;
        public static final int layout_mycard_list = 2131362512;
        public static final int layout_newpass = 2131362871;
        public static final int layout_newpassword = 2131362829;
        public static final int layout_newpassword_again = 2131362834;
        public static final int layout_newphone_num = 2131362907;
        public static final int layout_oldpass = 2131362866;
        public static final int layout_oldphone_num = 2131362902;
        public static final int layout_phone_num = 2131362459;
        public static final int layout_phonenum = 2131362798;
        public static final int layout_progress = 2131361813;
        public static final int layout_progressBar_info = 2131362533;
        public static final int layout_pw = 2131362943;
        public static final int layout_pw_confirm = 2131362947;
        public static final int layout_report_email = 2131362310;
        public static final int layout_report_number = 2131362315;
        public static final int layout_report_sms = 2131362318;
        public static final int layout_restore = 2131361833;
        public static final int layout_screen_lock = 2131362306;
        public static final int layout_shortmessage = 2131362884;
        public static final int layout_shortmessage_verify = 2131362803;
        public static final int layout_show_message = 2131361985;
        public static final int layout_sign_in = 2131361806;
        public static final int layout_sign_in_up = 2131361801;
        public static final int layout_sign_up = 2131361807;
        public static final int layout_sim_change = 2131361980;
        public static final int layout_smart_finder = 2131361872;
        public static final int layout_snapshoot = 2131362223;
        public static final int layout_sound_alarm = 2131361984;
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
        public static final int layout_title = 2131361828;
        public static final int layout_top = 2131361871;
        public static final int layout_tracking = 2131362349;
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
        public static final int layout_tv_shortmessage = 2131362885;
        public static final int layout_tv_shortmessage_verify = 2131362804;
        public static final int layout_tv_tip = 2131362918;
        public static final int layout_tv_userdefined_Security_text = 2131362968;
        public static final int layout_tv_username = 2131362853;
        public static final int layout_tv_verify_num = 2131362810;
        public static final int layout_tv_welcome_text = 2131362842;
        public static final int layout_twobutton_title = 2131362789;
        public static final int layout_user = 2131362850;
        public static final int layout_user_agreement = 2131362978;
        public static final int layout_user_info = 2131362841;
        public static final int layout_user_info_main = 2131362839;
        public static final int layout_user_info_shown = 2131362851;
        public static final int layout_user_login = 2131362982;
        public static final int layout_userchangepass = 2131362865;
        public static final int layout_userdefined_Security_text = 2131362967;
        public static final int layout_userinfo = 2131362849;
        public static final int layout_username = 2131362793;
        public static final int layout_verify_num = 2131362809;
        public static final int layout_welcome_text = 2131362959;
        public static final int layout_wipe_data = 2131361882;
        public static final int left_button = 2131362127;
        public static final int left_button_text = 2131362128;
        public static final int line = 2131362062;
        public static final int line2 = 2131361897;
        public static final int line3 = 2131361901;
        public static final int line4 = 2131361905;
        public static final int linearLayout1 = 2131362279;
        public static final int listView = 2131361822;
        public static final int listview_layout = 2131361996;
        public static final int listview_user_cardlist = 2131362518;
        public static final int loading_process_dialog_progressBar = 2131362131;
        public static final int loading_text = 2131362132;
        public static final int locate_button = 2131362342;
        public static final int locate_checkbox = 2131362209;
        public static final int locate_map = 2131362281;
        public static final int locate_point_one = 2131362283;
        public static final int locate_point_two = 2131362284;
        public static final int locate_title = 2131362313;
        /**
         * locate_webview (2131362282), location_webview (2131361857), webview and webView are four
         * separate ids for similarly named views.
         */
        public static final int locate_webview = 2131362282;
        public static final int location_webview = 2131361857;
        public static final int lock_fail_warning = 2131362293;
        public static final int lock_img = 2131361933;
        /**
         * lock_password_one to lock_password_four hold 2131361929 through 2131361932, consecutive in
         * one, two, three, four order. Name order lists them as four, one, three, two.
         */
        public static final int lock_password_four = 2131361932;
        public static final int lock_password_one = 2131361929;
        public static final int lock_password_three = 2131361931;
        public static final int lock_password_two = 2131361930;
        public static final int lock_point_one = 2131362285;
        public static final int lock_point_two = 2131362286;
        public static final int lock_warning = 2131362292;
        /**
         * The log ids run backwards: log1 is 2131362220 and log10 is 2131362211, falling by 1 at each
         * step. So logN = 2131362221 - N; for example, log4 = 2131362217. Name order puts log10 right
         * after log1.
         */
        public static final int log1 = 2131362220;
        public static final int log10 = 2131362211;
        public static final int log2 = 2131362219;
        public static final int log3 = 2131362218;
        public static final int log4 = 2131362217;
        public static final int log5 = 2131362216;
        public static final int log6 = 2131362215;
        public static final int log7 = 2131362214;
        public static final int log8 = 2131362213;
        public static final int log9 = 2131362212;
        public static final int login_button = 2131361946;
        public static final int login_note_img = 2131362939;
        public static final int login_note_text = 2131362941;
        public static final int login_username = 2131362923;
        public static final int login_verify_num_img = 2131362934;
        public static final int login_verify_num_progress = 2131362935;
        public static final int logo = 2131361825;
        public static final int main = 2131361859;
        /**
         * map (2131362360), map_view (2131361856) and locate_map (2131362281) are unrelated ids.
         */
        public static final int map = 2131362360;
        public static final int map_view = 2131361856;
        public static final int merchant_title_icon = 2131362235;
        public static final int merchant_title_info = 2131362234;
        public static final int message = 2131361959;
        public static final int middle_text = 2131361976;
        public static final int monthly_btn_no = 2131362184;
        public static final int monthly_btn_yes = 2131362183;
        public static final int monthly_layout = 2131362136;
        public static final int monthly_payment_out = 2131362267;
        public static final int msg_view = 2131362125;
        public static final int mulitItems = 2131362108;
        public static final int mulit_check = 2131362116;
        public static final int mulit_list = 2131362109;
        public static final int mulit_text = 2131362115;
        public static final int name = 2131362141;
        public static final int name_layout = 2131362019;
        public static final int navi_go_up = 2131361942;
        public static final int negativeButton = 2131362114;
        public static final int new_tip = 2131361948;
        public static final int noPrompts = 2131361957;
        public static final int no_data_layout = 2131362001;
        public static final int no_log = 2131362221;
        public static final int normalpayment = 2131362137;
        public static final int number = 2131361891;
        public static final int number1 = 2131361894;
        public static final int number2 = 2131361898;
        public static final int number3 = 2131361902;
        public static final int number4 = 2131361906;
        public static final int number_button_cancel = 2131361970;
        public static final int number_button_ok = 2131361971;
        public static final int ok_button = 2131361979;
        public static final int order_time_layout = 2131362029;
        public static final int p_loading_dialog = 2131362776;
        public static final int pallet = 2131361870;
        public static final int payment = 2131362168;
        public static final int payment_feturelist = 2131362133;
        public static final int payment_item = 2131362140;
        public static final int payment_progress_bar = 2131362276;
        public static final int payment_progress_text = 2131362277;
        public static final int payment_prompt_cancel = 2131362145;
        public static final int payment_prompt_do = 2131362144;
        public static final int payment_prompt_webview = 2131362143;
        public static final int payment_prompt_webview_new = 2131362182;
        public static final int payment_sms_content_editor = 2131362147;
        public static final int payment_sms_send = 2131362280;
        public static final int payment_sms_text = 2131362146;
        public static final int phone_layout = 2131362033;
        public static final int phone_number = 2131361993;
        public static final int photo_image = 2131362361;
        public static final int pic = 2131361909;
        public static final int pic_1 = 2131361893;
        public static final int pic_2 = 2131361896;
        public static final int pic_4 = 2131361900;
        public static final int pic_5 = 2131361904;
        public static final int pic_6 = 2131361908;
        public static final int pic_activate_device = 2131361845;
        public static final int pic_set_lock = 2131361851;
        public static final int point_one = 2131362287;
        public static final int point_two = 2131362288;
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
        public static final int popupwindow_text = 2131363125;
        public static final int positiveButton = 2131362113;
        public static final int press_RL = 2131362096;
        public static final int preview_view = 2131362089;
        public static final int progress = 2131361814;
        /**
         * progress (2131361814), progressBar (2131362093) and progress_bar (2131362119) are three
         * different ids. progressbar_verify_num and progressBar_dialog are separate ids as well.
         */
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
        public static final int progress_size = 2131362271;
        public static final int progress_text = 2131361815;
        public static final int progress_text_bar = 2131362301;
        public static final int progress_text_flipper_from = 2131362295;
        public static final int progress_text_flipper_layout = 2131362294;
        public static final int progress_text_flipper_to = 2131362298;
        public static final int progress_text_flipper_vf_from = 2131362296;
        public static final int progress_text_flipper_vf_middle = 2131362297;
        public static final int progress_text_flipper_vf_to = 2131362299;
        public static final int progress_text_left = 2131362302;
        public static final int progress_text_right = 2131362303;
        public static final int progress_text_title = 2131362300;
        public static final int progressbar_verify_num = 2131362977;
        public static final int progressbardialog_bar = 2131362164;
        public static final int progressbardialog_text = 2131362163;
        public static final int progressbardialog_title = 2131362162;
        public static final int quit = 2131361797;
        public static final int quitapp = 2131362788;
        public static final int rb_credit_card = 2131362398;
        public static final int rb_debit_card = 2131362397;
        public static final int re_buy = 2131362051;
        public static final int renew_id = 2131362064;
        public static final int renew_layout = 2131362063;
        public static final int report_email_message = 2131361965;
        public static final int reporting_email = 2131362311;
        public static final int reporting_email_title = 2131361982;
        public static final int reporting_number = 2131362317;
        public static final int reporting_number_title = 2131362316;
        public static final int reporting_sms = 2131362320;
        public static final int reporting_sms_title = 2131362319;
        public static final int restart_preview = 2131361798;
        public static final int retry = 2131362095;
        public static final int return_scan_result = 2131361799;
        public static final int rg_two_types = 2131362395;
        public static final int right_button = 2131362129;
        public static final int right_button_text = 2131362130;
        public static final int rl_add_card_failure = 2131362463;
        public static final int rl_add_card_main = 2131362385;
        public static final int rl_bot_bg = 2131362484;
        public static final int rl_bot_btn = 2131362485;
        public static final int rl_bottom_btn_main = 2131362437;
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
        public static final int rl_img2 = 2131362528;
        public static final int rl_img_7F0700B9 = 2131362467;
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
        public static final int run_in_background = 2131361953;
        public static final int save_user_info = 2131362023;
        public static final int save_user_info_text = 2131362039;
        public static final int screen_lock = 2131362307;
        public static final int scrollView1 = 2131362278;
        public static final int scrollview = 2131361858;
        public static final int send_layout = 2131362038;
        public static final int service_instruction_tip = 2131362120;
        public static final int service_introduction = 2131362166;
        public static final int service_price = 2131362079;
        public static final int set_email = 2131362363;
        public static final int set_email_text = 2131362364;
        public static final int setting_finder_button = 2131362305;
        public static final int setting_layout_sim = 2131362312;
        public static final int setting_layout_smart = 2131362304;
        public static final int setting_screen_button = 2131362309;
        public static final int setting_screen_lock = 2131362308;
        public static final int settings_account = 2131362321;
        public static final int settings_button = 2131362324;
        public static final int show_layout = 2131362024;
        public static final int show_message_button = 2131362326;
        public static final int showcaselayout = 2131362165;
        public static final int sign_in_account = 2131362193;
        public static final int sign_in_clear_account = 2131362194;
        public static final int sign_in_clear_psw = 2131362196;
        public static final int sign_in_error_msg = 2131362198;
        public static final int sign_in_gmail = 2131361819;
        public static final int sign_in_layout_error = 2131362197;
        public static final int sign_in_nq = 2131361820;
        public static final int sign_in_password = 2131362195;
        public static final int sign_in_pop = 2131362327;
        public static final int sign_in_weibo = 2131361818;
        public static final int sign_up_account = 2131362199;
        public static final int sign_up_clear_account = 2131362200;
        public static final int sign_up_clear_confirm_psw = 2131362204;
        public static final int sign_up_clear_psw = 2131362202;
        public static final int sign_up_confirm_psw = 2131362203;
        public static final int sign_up_error_msg = 2131362206;
        public static final int sign_up_layout_error = 2131362205;
        public static final int sign_up_password = 2131362201;
        public static final int sim_button = 2131362314;
        public static final int sim_change_button = 2131361981;
        public static final int singleItems = 2131362110;
        public static final int single_check = 2131362118;
        public static final int single_list = 2131362111;
        public static final int single_text = 2131362117;
        public static final int smart_bottom_text = 2131362362;
        public static final int smart_finder = 2131362332;
        public static final int smart_finder_button = 2131362334;
        public static final int smart_finder_content = 2131361889;
        public static final int smart_finder_title = 2131362333;
        public static final int smart_uninstall_tip = 2131362336;
        public static final int sms_button_cancel = 2131361962;
        public static final int sms_button_ok = 2131361963;
        public static final int snapshoot_button = 2131362345;
        public static final int snapshoot_condition = 2131362343;
        public static final int snapshoot_title = 2131362344;
        public static final int sound_stop_button = 2131362368;
        public static final int sperad = 2131361868;
        public static final int status_icon = 2131362269;
        public static final int success_layout = 2131362006;
        public static final int successed_layout = 2131362169;
        public static final int tab1_transaction = 2131362785;
        public static final int tab2_user = 2131362786;
        public static final int tab3_bakcard = 2131362787;
        /**
         * By value the tabs run service, claims, payment, questions (2131362072 to 2131362075). This
         * is not the order in which their names are listed.
         */
        public static final int tab_claims = 2131362073;
        public static final int tab_payment = 2131362074;
        public static final int tab_questions = 2131362075;
        public static final int tab_service = 2131362072;
        public static final int tab_sign_in = 2131361802;
        public static final int tab_sign_up = 2131361803;
        public static final int tbow_info_title_btn = 2131362845;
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
        /**
         * tbow_pay_7F070302 (2131362689) and tbow_pay_7F070302_fail (2131362694) are separate ids,
         * told apart only by the suffix. The same applies to the 7F070303 pair.
         */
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
        public static final int tbow_pay_NEW1 = 2131362578;
        public static final int tbow_pay_NEW11 = 2131362586;
        public static final int tbow_pay_NEW12 = 2131362587;
        public static final int tbow_pay_NEW13 = 2131362588;
        public static final int tbow_pay_NEW14 = 2131362589;
        public static final int tbow_pay_NEW15 = 2131362590;
        public static final int tbow_pay_NEW16 = 2131362591;
        public static final int tbow_pay_NEW17 = 2131362592;
        public static final int tbow_pay_NEW18 = 2131362593;
        public static final int tbow_pay_NEW19 = 2131362601;
        public static final int tbow_pay_NEW20 = 2131362602;
        public static final int tbow_pay_NEW21 = 2131362603;
        public static final int tbow_pay_NEW3 = 2131362579;
        public static final int tbow_pay_NEW4 = 2131362580;
        public static final int tbow_pay_NEW5 = 2131362581;
        public static final int tbow_pay_NEW6 = 2131362582;
        public static final int tbow_pay_NEW8 = 2131362584;
        public static final int tbow_pay_NEW9 = 2131362585;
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
        /**
         * text1 and text2 are adjacent (2131361862, 2131361863). text3 and text4 (2131362189,
         * 2131362191) lie more than 300 higher, so the four names do not form one run of values.
         */
        public static final int text1 = 2131361862;
        public static final int text2 = 2131361863;
        public static final int text3 = 2131362189;
        public static final int text4 = 2131362191;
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
        public static final int text_activate_admin = 2131361842;
        public static final int text_activity_title = 2131361944;
        public static final int text_agree_license = 2131361812;
        public static final int text_forgot_psw = 2131361809;
        public static final int text_get_lost = 2131361865;
        public static final int text_guide_declare_warn = 2131362067;
        public static final int text_hide_service = 2131362068;
        public static final int text_icon = 2131362181;
        public static final int text_intro = 2131361890;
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
        public static final int text_merchant_goods_deliver_address = 2131362253;
        public static final int text_merchant_goods_deliver_money = 2131362257;
        public static final int text_merchant_goods_deliver_time = 2131362255;
        public static final int text_merchant_goods_describe = 2131362249;
        public static final int text_merchant_goods_fen = 2131362245;
        public static final int text_merchant_goods_money = 2131362244;
        public static final int text_merchant_goods_name = 2131362242;
        public static final int text_merchant_goods_number = 2131362247;
        public static final int text_merchant_goods_total_money = 2131362259;
        public static final int text_merchant_test_version = 2131362236;
        public static final int text_premium_tip = 2131361914;
        public static final int text_prompt = 2131361866;
        public static final int text_send_cmd = 2131361911;
        public static final int text_set_lock = 2131361848;
        public static final int text_sign_choose = 2131361817;
        public static final int text_sign_in_now = 2131362329;
        public static final int text_sign_in_tip = 2131362328;
        public static final int text_sign_up = 2131361821;
        public static final int text_summary = 2131362186;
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
        public static final int text_tip = 2131361913;
        public static final int tickerText = 2131362273;
        public static final int tip = 2131362094;
        public static final int tip_message = 2131361961;
        public static final int title = 2131361912;
        public static final int titleBarName = 2131362783;
        public static final int title_layout = 2131362105;
        public static final int title_name = 2131362122;
        public static final int title_relativeLayout = 2131362782;
        public static final int title_rl_second = 2131362121;
        public static final int title_text = 2131361927;
        public static final int to_buy = 2131362173;
        public static final int to_buy_tv = 2131362174;
        public static final int to_fill_email_layout = 2131362017;
        public static final int toast = 2131362325;
        public static final int top = 2131361840;
        public static final int top_layout = 2131361997;
        public static final int top_text = 2131361975;
        public static final int tracking_button = 2131362351;
        public static final int tracking_end_time = 2131362372;
        public static final int tracking_point_one = 2131362369;
        public static final int tracking_point_two = 2131362370;
        public static final int tracking_title = 2131362350;
        public static final int tracking_upgrade_button = 2131362373;
        public static final int tracking_user_type = 2131362371;
        public static final int trigger_condition = 2131362337;
        public static final int trigger_tips = 2131362340;
        public static final int ts_content = 2131362138;
        public static final int tv_1 = 2131362525;
        public static final int tv_2 = 2131362527;
        public static final int tv_about = 2131361824;
        public static final int tv_back_up = 2131362227;
        public static final int tv_backed_up = 2131361834;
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
        public static final int tv_licence = 2131361826;
        public static final int tv_loading_dialog = 2131362777;
        public static final int tv_mail = 2131362861;
        public static final int tv_newpass = 2131362873;
        public static final int tv_newpass_again = 2131362878;
        public static final int tv_newpassword = 2131362831;
        public static final int tv_newpassword_again = 2131362836;
        public static final int tv_newphone_num = 2131362909;
        public static final int tv_no_card = 2131362515;
        public static final int tv_nocard_tip = 2131362492;
        public static final int tv_oldpass = 2131362868;
        public static final int tv_oldphone_num = 2131362904;
        public static final int tv_pass_changephonemum = 2131362896;
        public static final int tv_phone_contacts = 2131361831;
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
        public static final int tv_smart_enable = 2131361874;
        public static final int tv_tip = 2131362509;
        public static final int tv_title = 2131362984;
        public static final int tv_tracking_ends = 2131362231;
        public static final int tv_tracking_starts = 2131362229;
        public static final int tv_triggered = 2131362222;
        public static final int tv_uninstall_main = 2131361920;
        public static final int tv_uninstall_summary = 2131361921;
        public static final int tv_user_balance = 2131362474;
        public static final int tv_username = 2131362795;
        public static final int tv_validity = 2131362412;
        public static final int tv_verify_num = 2131362811;
        public static final int tv_welcome_text = 2131362843;
        public static final int tv_wipe_data = 2131362233;
        public static final int txtResult = 2131362091;
        public static final int uninstall_tip = 2131362374;
        public static final int uninstall_tip_text = 2131362375;
        public static final int up_button = 2131361974;
        public static final int user_email = 2131361991;
        public static final int user_main = 2131362840;
        public static final int user_name = 2131361989;
        public static final int verify_num_progress = 2131362815;
        public static final int view_activate = 2131361844;
        public static final int view_detail = 2131361999;
        public static final int view_divider = 2131361832;
        public static final int view_divider_1 = 2131361876;
        public static final int view_divider_2 = 2131361879;
        public static final int view_divider_3 = 2131361884;
        public static final int view_policy = 2131362160;
        public static final int view_set_lock = 2131361850;
        public static final int view_transition = 2131361804;
        public static final int viewfinder_view = 2131362090;
        public static final int viewpager = 2131361853;
        public static final int virtual_keyboard_ui = 2131362986;
        public static final int wait_charge_layout = 2131362092;
        /**
         * warnning_layout (2131362034) and warrning_layout (2131362149) differ by one letter and are
         * distinct ids. Code must use the exact name its layout declares.
         */
        public static final int warnning_layout = 2131362034;
        public static final int warrning_layout = 2131362149;
        /**
         * webView (2131362275) and webview (2131361855) differ only in letter case, but they are
         * separate ids. Java names are case-sensitive, so looking up the other spelling finds a
         * different view, or null from findViewById when that view is absent.
         */
        public static final int webView = 2131362275;
        public static final int web_control = 2131361910;
        public static final int webview = 2131361855;
        public static final int webview_layout = 2131362274;
        public static final int welcome = 2131362774;
        public static final int white_point = 2131361949;
        public static final int wipe_button = 2131362354;
        public static final int wipe_data = 2131362352;
        public static final int wipe_data_point_one = 2131363126;
        public static final int wipe_data_point_two = 2131363127;
        public static final int wipe_end_time = 2131363129;
        public static final int wipe_title = 2131362353;
        /**
         * At 2131363130, this is the largest value in the table. 2131363130 - 2131361792 = 1338, which
         * is entry 0x053A, far below the 16-bit entry limit of 65535.
         */
        public static final int wipe_upgrade_button = 2131363130;
        public static final int wipe_user_type = 2131363128;
        public static final int wipe_warn = 2131362355;

        /**
         * The class keeps no instance state and the constructor has an empty body, so an instance adds
         * nothing. Read the fields through the class.
         */
        public id() {
        }
    }

    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x03 for every layout here, and a 16-bit entry index. Each value must match the resource table
     * packed into the same app. A mismatched value makes inflation load a different layout or throw
     * Resources.NotFoundException.
     */
    public static final class layout {
        public static final int nq_backup_restore_main=0x7f031500;
        public static final int nq_dialog=0x7f031501;
        /**
         * These are static final int compile-time constants, so their values are copied into every
         * class that reads them. Changing one here has no effect on callers already built until those
         * callers are rebuilt too.
         */
        public static final int fragment_drop_down_item=0x7f031101;
        public static final int list_popup_window=0x7f031100;
        public static final int account_sign_in=0x7f030000;
        public static final int account_sign_in_choice=0x7f030001;
        public static final int action_more_list=0x7f030002;
        public static final int activity_about=0x7f030003;
        public static final int activity_contacts=0x7f030004;
        public static final int activity_enable_smart_finder=0x7f030005;
        public static final int activity_guide=0x7f030006;
        public static final int activity_license=0x7f030007;
        public static final int activity_location=0x7f030008;
        public static final int activity_main=0x7f030009;
        public static final int activity_main_list=0x7f03000a;
        /**
         * Worked example: 0x7f03000b splits into package 0x7f, type 0x03 and entry 0x000b, which is
         * index 11, the twelfth layout entry. In this class, entries follow name order with no gaps.
         * Code should refer to a layout by constant name and not keep the raw number, because the
         * number depends only on its place in this list.
         */
        public static final int activity_main_sperad=0x7f03000b;
        public static final int activity_premium_guide=0x7f03000c;
        public static final int activity_splash=0x7f03000d;
        public static final int activity_uninstall=0x7f03000e;
        public static final int antilost_lock=0x7f03000f;
        public static final int camera_surfaceview=0x7f030010;
        public static final int custom_dialog=0x7f030011;
        public static final int custom_title=0x7f030012;
        public static final int dialog_downloading_app=0x7f030013;
        public static final int dialog_install_app=0x7f030014;
        public static final int dialog_invalid=0x7f030015;
        public static final int dialog_login=0x7f030016;
        public static final int dialog_report_email=0x7f030017;
        public static final int dialog_report_number=0x7f030018;
        public static final int dialog_report_sms=0x7f030019;
        public static final int dialog_trigger_condition=0x7f03001a;
        public static final int find_my_phone=0x7f03001b;
        public static final int is_action_more_list=0x7f03001c;
        public static final int is_activity_bind_email=0x7f03001d;
        public static final int is_activity_bind_phone_number=0x7f03001e;
        public static final int is_activity_claim_process=0x7f03001f;
        public static final int is_activity_claims_records=0x7f030020;
        public static final int is_activity_create=0x7f030021;
        public static final int is_activity_detail=0x7f030022;
        public static final int is_activity_find_service=0x7f030023;
        public static final int is_activity_finder=0x7f030024;
        public static final int is_activity_home=0x7f030025;
        public static final int is_activity_main=0x7f030026;
        public static final int is_activity_policy_provisions=0x7f030027;
        public static final int is_activity_sms_reg=0x7f030028;
        public static final int is_activity_start=0x7f030029;
        public static final int is_barcode=0x7f03002a;
        public static final int is_chargewait=0x7f03002b;
        public static final int is_claim_process_declare=0x7f03002c;
        public static final int is_claim_process_include=0x7f03002d;
        public static final int is_claims_records_item=0x7f03002e;
        public static final int is_custom_dialog=0x7f03002f;
        public static final int is_custom_dialog_mulititem=0x7f030030;
        public static final int is_custom_dialog_singleitem=0x7f030031;
        public static final int is_custom_seekbar=0x7f030032;
        public static final int is_custom_service_instruction=0x7f030033;
        public static final int is_custom_title_second=0x7f030034;
        public static final int is_dialog_2button=0x7f030035;
        public static final int is_loading_process_dialog_anim=0x7f030036;
        public static final int is_member_func_list=0x7f030037;
        public static final int is_monthly_payment=0x7f030038;
        public static final int is_normalpayment=0x7f030039;
        public static final int is_payment_item=0x7f03003a;
        public static final int is_payment_progress=0x7f03003b;
        public static final int is_payment_prompt_activity=0x7f03003c;
        public static final int is_payment_sms_activity=0x7f03003d;
        public static final int is_pc_guide_declare=0x7f03003e;
        public static final int is_pc_guide_declare_include=0x7f03003f;
        public static final int is_phone_number_dialog_activity=0x7f030040;
        public static final int is_point_card_activate=0x7f030041;
        public static final int is_progressbardialog=0x7f030042;
        public static final int is_showcase_include=0x7f030043;
        public static final int is_simple_list_item=0x7f030044;
        public static final int is_simple_list_item_point=0x7f030045;
        public static final int is_single_sharges=0x7f030046;
        public static final int layout_guide1=0x7f030047;
        public static final int layout_guide2=0x7f030048;
        public static final int layout_guide3=0x7f030049;
        public static final int layout_guide4=0x7f03004a;
        public static final int layout_sign_in=0x7f03004b;
        public static final int layout_sign_up=0x7f03004c;
        public static final int locate_dialog=0x7f03004d;
        public static final int log=0x7f03004e;
        public static final int log_item=0x7f03004f;
        public static final int member_activity=0x7f030050;
        public static final int member_func_list=0x7f030051;
        public static final int merchant_order_pay_main=0x7f030052;
        public static final int merchant_pay_result=0x7f030053;
        public static final int monthly_payment=0x7f030054;
        public static final int notification_downloading=0x7f030055;
        public static final int notification_downloading_complete=0x7f030056;
        public static final int oauth_webview=0x7f030057;
        public static final int payment_progress=0x7f030058;
        public static final int payment_prompt_activity=0x7f030059;
        public static final int payment_sms_activity=0x7f03005a;
        public static final int phone_locate=0x7f03005b;
        public static final int phone_lock=0x7f03005c;
        public static final int phone_show_message=0x7f03005d;
        public static final int phone_sound_alarm=0x7f03005e;
        public static final int pop_logo_window=0x7f03005f;
        public static final int preference_category=0x7f030060;
        public static final int progress_text=0x7f030061;
        public static final int progressbardialog=0x7f030062;
        public static final int setting_delete_data=0x7f030063;
        public static final int settings_main=0x7f030064;
        public static final int show_message=0x7f030065;
        public static final int sign_in_pop=0x7f030066;
        public static final int simple_adapter_item=0x7f030067;
        public static final int simple_list_item=0x7f030068;
        public static final int single_sharges=0x7f030069;
        public static final int smart_finder=0x7f03006a;
        public static final int smart_map=0x7f03006b;
        public static final int sound_alarm_demo=0x7f03006c;
        public static final int trajectory_tracking=0x7f03006d;
        public static final int uninstall_tip_window=0x7f03006e;
        public static final int upomp_image_verify_code=0x7f03006f;
        public static final int upomp_tbow_bankcard_add_card=0x7f030070;
        public static final int upomp_tbow_bankcard_add_card_result=0x7f030071;
        public static final int upomp_tbow_bankcard_balance_result=0x7f030072;
        public static final int upomp_tbow_bankcard_check_balance=0x7f030073;
        public static final int upomp_tbow_bankcard_info=0x7f030074;
        public static final int upomp_tbow_bankcard_main=0x7f030075;
        public static final int upomp_tbow_card_list_item=0x7f030076;
        public static final int upomp_tbow_cardtypelist=0x7f030077;
        public static final int upomp_tbow_it_quick_change_bankcard_list=0x7f030078;
        public static final int upomp_tbow_loading_dialog=0x7f030079;
        public static final int upomp_tbow_pay_it=0x7f03007a;
        public static final int upomp_tbow_pay_it_auth=0x7f03007b;
        public static final int upomp_tbow_pay_it_cashcard=0x7f03007c;
        public static final int upomp_tbow_pay_it_quick=0x7f03007d;
        public static final int upomp_tbow_pay_main=0x7f03007e;
        public static final int upomp_tbow_pay_result=0x7f03007f;
        public static final int upomp_tbow_splash=0x7f030080;
        public static final int upomp_tbow_tab_main=0x7f030081;
        public static final int upomp_tbow_user_getpassword=0x7f030082;
        public static final int upomp_tbow_user_info_main=0x7f030083;
        public static final int upomp_tbow_user_login=0x7f030084;
        public static final int upomp_tbow_user_register=0x7f030085;
        public static final int upomp_tbow_userprotocal=0x7f030086;
        public static final int upomp_tbow_virtual_keyboard=0x7f030087;
        public static final int upomp_tbow_virtual_keyboard_beifen=0x7f030088;
        public static final int upomp_tbow_virtual_keyboard_popupwindow=0x7f030089;
        /**
         * This is the last entry, at index 0x008a = 138, so the layout type holds 139 entries,
         * numbered 0x0000 through 0x008a.
         */
        public static final int wipe_data=0x7f03008a;
    }

    /**
     * Raw resource IDs use type byte 0x06, with entries 0 through 3.
     */
    public static final class raw {
        public static final int antilost_alarm=0x7f060000;
        public static final int antilost_message=0x7f060001;
        public static final int readme=0x7f060002;
        public static final int upomp_tbow_click=0x7f060003;
    }

    /**
     * Style IDs use type byte 0x07, with entries 0x0000 through 0x0025 and no gaps. Unlike the
     * layouts, the index does not follow name order: nqav_textsize_medium is entry 0x0001 while
     * AppBaseTheme is 0x0011. Neither the listing order nor the name tells a style's number.
     */
    public static final class style {
        public static final int nq_dialog=0x7f071500;
        /**
         * A theme ID passed to setTheme or named in the manifest must agree with the packaged resource
         * table, like every constant here.
         */
        public static final int AppBaseTheme=0x7f070011;
        public static final int AppTheme=0x7f070012;
        public static final int Button_keyboard_sign=0x7f070020;
        public static final int Button_keyboard_sign_marginLeft=0x7f070021;
        public static final int CustomDialog=0x7f070025;
        public static final int NetQinTextStyle=0x7f070000;
        public static final int RelativeLayout_Text=0x7f07001d;
        public static final int RelativeLayout_Text2=0x7f07001e;
        public static final int ThemeNoTitleBar=0x7f070024;
        public static final int ThemeTranslucentDialog=0x7f070023;
        public static final int Theme_FloatActivity=0x7f07001f;
        public static final int Widget=0x7f07001c;
        public static final int custom_dialog_style=0x7f070014;
        public static final int dialog_btn=0x7f070015;
        public static final int dialog_style=0x7f070019;
        public static final int dialog_title=0x7f070016;
        public static final int list_item_text_style=0x7f070003;
        public static final int loading_style=0x7f07001a;
        public static final int login_on_pc_text_marginbottom=0x7f07000f;
        public static final int logo_text_marginbottom=0x7f07000e;
        public static final int nqav_textsize_medium=0x7f070001;
        public static final int nqav_textsize_small=0x7f070002;
        public static final int padding_questions=0x7f070010;
        public static final int progress_img_margintop=0x7f070008;
        public static final int progress_one_txt_margintop=0x7f07000a;
        public static final int progress_txt_marginbottom=0x7f070009;
        public static final int progress_txt_margintop=0x7f07000b;
        public static final int setting_checkbox_width=0x7f070017;
        public static final int start_image_margin=0x7f07000d;
        public static final int start_txt_margintop=0x7f07000c;
        public static final int style_textview_21=0x7f070018;
        public static final int textSize_big=0x7f070005;
        public static final int textSize_biggest=0x7f070004;
        public static final int textSize_middle=0x7f070006;
        public static final int textSize_small=0x7f070007;
        public static final int theme=0x7f070022;
        public static final int title_size=0x7f070013;
        public static final int titlebar=0x7f07001b;
    }

    /**
     * XML resource IDs use type byte 0x05, with two entries, indices 0 and 1.
     */
    public static final class xml {
        public static final int device_admin=0x7f050000;
        public static final int symbols=0x7f050001;
    }
}
