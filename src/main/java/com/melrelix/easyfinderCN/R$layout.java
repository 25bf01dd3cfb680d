package com.melrelix.easyfinderCN;

/**
 * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x03 for every layout here, and a 16-bit entry index. Each value must match the resource table
 * packed into the same app. A mismatched value makes inflation load a different layout or throw
 * Resources.NotFoundException.
 */
public final class R$layout {
    /**
     * These are static final int compile-time constants, so their values are copied into every
     * class that reads them. Changing one here has no effect on callers already built until those
     * callers are rebuilt too.
     */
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
