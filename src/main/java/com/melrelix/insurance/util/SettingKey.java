package com.melrelix.insurance.util;

/**
 * Keys for the setting store used through AppConfig. AppActivator writes old_version_name,
 * old_version_code, channel_id and last_enter_time, and EnterCheckCallback writes
 * is_need_enter_check.
 */
public enum SettingKey {
	sms_reg_count,// 短信注册次数
	sms_reg_wait,// 短信注册等待时间
	pay_wait_count,// 支付等待次数
	pay_wait_count_default,// 默认支付等待次数
	pay_wait_time,// 支付等待时间
	sms_reg_phone_num,// 短信注册号码
	user_input_phone_num,// 用户输入的手机号
	user_email, user_name, is_unsubscribed,// 是否已退订
	current_id,// 当前生效的id
	need_sms_reg,// 是否需要短信注册
	can_re_new,// 是否可以续保
	first_used_time,// 第一次使用的时间
	policy_effective_id,// 生效中的保单id
	policy_can_buy,// 是否可以购买
	policy_purchased_Id,// 已购买的id
	current_claim_count,// 当前理赔次数
	policy_is_hide_service_entrance,// 是否隐藏服务入口
	find_service_ok,
	policy_price_band,// 保险费档
	policy_price_band_M,// 保险费档(M)
	policy_price_band_HY,// 保险费档(HY)
	policy_price_band_Y,// 保险费档(Y)
	policy_service_fee_3B,// 服务费(3B)
	policy_service_fee_3A,// 服务费(3A)
	first_RomBuild_Time,//第一次ROM构建的时间
	first_RomApp_Time,//第一次rom中的app的时间
	first_ThreeApp_Time,//第一次第三方app的时间
	first_Sms_Time,//第一次短信的时间
	first_Call_Time,//第一次打电话的时间
	first_Photo_Time,//第一次照相的时间
	channel_id, // 渠道信息
	local_channel_id, // 本地渠道id
	
	notify_Times, // 提示次数
	repeat_Times, // 重复提示次数
	notify_Times_default, // 默认提示次数
	repeat_Times_default, // 默认重复提示次数
	
	user_input_phone_crypt, // 用户输入手机号的加密值
	user_input_phone_crypt_temp, // 用户输入手机号的加密值(临时)
	is_phonenum_upload,//手机号是否已上传
	
	is_in_app_reg,//应用内注册
	is_out_app_reg,//应用外注册
	is_reg_front,// 是否提前注册
	is_show_remind, //是否显示提醒
	
	/**
	 * Written together with old_version_code, and only when the installed versionCode is higher
	 * than the stored one.
	 */
	old_version_name,
	old_version_code,
	
	/**
	 * Holds the time of the last register/enter run started in AppActivator.activate.
	 */
	last_enter_time,
	is_need_enter_check,
	;
}
