package com.melrelix.insurance;

/**
 * Layout resource IDs, all 0x7F03xxxx. Each is the int that setContentView or
 * LayoutInflater.inflate takes.
 */
public final class R$layout {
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
