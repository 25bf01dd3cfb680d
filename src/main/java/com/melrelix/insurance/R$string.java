package com.melrelix.insurance;

/**
 * Each constant is an Android resource ID that has to match an entry in the app's compiled
 * resource table. If a number changes here, getString or setText looks up a different string, or
 * throws Resources.NotFoundException when no entry has that ID. The fields are static final int,
 * so javac copies each value into every class that reads it. Changing a value without recompiling
 * those callers leaves the old number in them.
 */
public final class R$string
{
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
