package com.melrelix.insurance.util;

/**
 * Field names for a policy. The policy_renew_ entries mirror the policy_ entries one for one, for
 * the renewal order.
 */
public enum PolicyField {
	policy_type,     //返回类型
		
	policy_id,       //订单号
	policy_status,   //订单状态
	policy_pay_type, //购买方式
	
	policy_peroid_type,//保险周期
	policy_price,      //保险费用
	policy_iscycle,    //是否循环
	policy_order_time, //下单时间 
	policy_start_time, //保险生效时间
	policy_end_time,   //保险生效截止时间
	policy_phone_num,  //手机号码
	policy_user_name,  //用户名
	policy_email,      //email
	policy_ins_type,   //产品标识
	
	policy_renew_id,       //订单号
	policy_renew_status,   //订单状态
	policy_renew_pay_type, //购买方式
	
	policy_renew_peroid_type,//保险周期
	policy_renew_price,      //保险费用
	policy_renew_iscycle,    //是否循环
	policy_renew_order_time, //下单时间 
	policy_renew_start_time, //保险生效时间
	policy_renew_end_time,   //保险生效截止时间
	policy_renew_phone_num,  //手机号码
	policy_renew_user_name,  //用户名
	policy_renew_email,      //email
	policy_renew_ins_type,   //产品标识
}
