/*
 * A background thread that texts the security number when the SIM changes, if the SIM-change
 * switch is on. It waits for a ready SIM and compares the current IMSI with the stored one. It
 * stops without sending when they match, when either IMSI is the default value, or when no
 * previous IMSI is stored. On a real change it sets the sim-changed flag, waits one minute and
 * sends the message. On success it stores the new IMSI and starts MainService command 10. Only a
 * failed round counts toward the limit of 15.
 */
package com.melrelix.easyfinder.simcard;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.core.ConfigKey;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.core.SmartFinderPrefs;
import com.melrelix.easyfinder.service.MainService;

public class SimChangeMonitor extends Thread {

	private Context context;
	private TelephonyManager telephonyManager;

	public SimChangeMonitor(Context context) {
		this.context = context;
		telephonyManager = (TelephonyManager) this.context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	@Override
	public void run() {
		Logger.debug(
				"changeSimCard",
				"setchangesim:"
						+ ServiceLocator.getInstance(context).configStore.getBoolean(
								ConfigKey.simChangeSwitch, false));
		if (ServiceLocator.getInstance(context).configStore.getBoolean(
				ConfigKey.simChangeSwitch, false)) {
			boolean sendMessageIsFinish = false;
			int i = 0;
			// i grows only on an unready SIM, a failed send or an exception; each break ends the
			// loop without counting a round.
			while (sendMessageIsFinish == false && i < 15) {// i用来控制轮询短信是否发送成功的次数，避免永远轮询，最多轮询15次
				Logger.info("changeSimCard", "i:" + i);
				try {
					Thread.sleep(1000 * 20);// 先睡眠20s，然后再去轮询看看sim卡有没有准备好
					if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {// 判断手机SIM卡是否准备好
						// 表明sim卡已经准备好
						Logger.info("changeSimCard", "**sim is ready");
						SettingsStore store = ServiceLocator.getInstance(context).settingsStore;
						String imsi = DeviceUtils.getImsi(context);
						String imsiPre = store.getString(LogKeys.imsi);
						Logger.debug("changeSimCard", "imsi:" + imsi);
						Logger.debug("changeSimCard", "imsiPre:" + imsiPre);
						// matches treats imsiPre as a regular expression; for a string of digits
						// this is an exact whole-string match.
						if (imsi.matches(imsiPre))
							break;// 卡号相同不发送短信并且退出循环，不再轮询
						if (imsi.equalsIgnoreCase("000000000000000"))
							break;// 读到默认卡号，则不发送短信直接退出轮询
						Logger.info("changeSimCard", "**imsi changed");
						if (TextUtils.isEmpty(imsiPre))
							break;// 第一次获取到的sim卡的imsi；
						if (imsiPre.equalsIgnoreCase("000000000000000"))
							break;
						// The flag is set before sending, so it stays set even if every send
						// fails.
						ServiceLocator.getInstance(context).smartFinderStore.putBoolean(SmartFinderPrefs.sms_register_is_sim_changed, true);
						String number = store.getString(LogKeys.securitynum);
						SettingsStore settings = ServiceLocator.getInstance(context).settingsStore;
						String antiLostMessage = settings
								.readString(LogKeys.antilost_message_name);
						String smsContent = context.getString(R.string.register_new_user)
								+ "\n"
								+ context.getString(
												R.string.register_sms_message_info)
								+ " "
								+ antiLostMessage
								+ "\n"
								+ context.getString(
												R.string.register_know_password);
						Logger.debug("changeSimCard", "smsContent:" + smsContent);
						Logger.debug("changeSimCard", "smsLength:" + smsContent.length());
						// The message is built here, but it is sent only after an extra minute's
						// wait.
						Thread.sleep(60 * 1000);
						Logger.info("changeSimCard", "**send sim changed sms and connect app");
						SmsSender smsSender = new SmsSender(context);
						boolean smsResult = smsSender.send(
								number, smsContent);
						Logger.debug("changeSimCard", "smsResult:" + smsResult);
						// Storing the new IMSI means the next run sees no change and sends
						// nothing.
						if (smsResult) {// 判断短信是否发送成功
							sendMessageIsFinish = true;// 不需要再轮询
							// 更新以前存储的imsi
							settings.saveString(LogKeys.imsi, imsi);
							Intent intent = MainService.createCommandIntent(context, 10);
							context.startService(intent);
							smsSender.finish();
						} else {
							// A failed send costs one round and adds 20 s to the 20 s wait at the
							// top of the loop.
							i++;
							Thread.sleep(1000 * 20);// 短信发送失败，20s后再轮询
							Logger.debug("changeSimCard", "短信发送失败，轮询");
						}
					} else {
						i++;
						Thread.sleep(1000 * 20);
						Logger.debug("changeSimCard", "sim 没有准备好，轮询");
					}
				} catch (Exception e) {
					// 出现异常，轮询
					i++;
					e.printStackTrace();
				}
			}// end while
		}// end if
	}// end run
}
