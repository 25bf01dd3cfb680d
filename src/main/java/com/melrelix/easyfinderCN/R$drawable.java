package com.melrelix.easyfinderCN;

/**
 * Each constant packs three fields into one int. The top byte is the package (0x7f for this app's
 * own resources), the next byte is the resource type, shared by every entry here (0x02), and the
 * low 16 bits are the entry index. For example, yellow_button_normal is 0x7f0201a0, so its entry
 * is 0x01a0 = 416. This table therefore holds entries 0 through 416, 417 in all, with no gaps.
 * Every field is a static final int with a constant initializer, so Java copies the value into
 * each class that reads it when that class is built. If an entry is renumbered here without
 * rebuilding those classes, they keep the old number.
 */
public final class R$drawable {
	/**
	 * Indices run contiguously in name order. Any stored data or other code that keeps these raw
	 * numbers instead of the field names is tied to this exact set of names.
	 */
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
