/*
 * Process-wide singleton that holds the registration state in memory: whether registration is
 * needed and whether the server has confirmed it. isRegistered is true when no registration is
 * needed or when it has been confirmed. save writes the stored flag only after confirmation has
 * arrived. startRegister sends the stored SMS and, when given a handler, posts
 * MSG_SMS_REGISTER_SENT so the session asks the server for the result.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.core.SmartFinderPrefs;
import com.melrelix.easyfinder.payment.base.PaymentHandler;
import com.melrelix.easyfinder.ui.BaseActivity;

import java.util.List;

/**
 * SMS registration that a registration reply of type 11 asks for: sends the stored registration
 * SMS and, once the server confirms it (request 36, IsRegistSuccess), stops asking.
 */
class SmsRegisterHelper {

    private static SmsRegisterHelper instance;

    /**
     * Both flags start false, so a fresh instance reports itself as registered until
     * setNeedRegister(true) is called.
     */
    private boolean needRegister = false;
    private boolean registSuccess = false;
    private List messageList;

    /**
     * Created lazily, and synchronized so that concurrent first calls still share one instance.
     */
    static synchronized SmsRegisterHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SmsRegisterHelper();
        }
        return instance;
    }

    void setNeedRegister(boolean needRegister) {
        this.needRegister = needRegister;
    }

    void setRegistSuccess(boolean registSuccess) {
        this.registSuccess = registSuccess;
    }

    void setMessageList(List messageList) {
        this.messageList = messageList;
    }

    /**
     * A confirmed registration clears the stored need-to-register flag.
     */
    void save(Context context) {
        // Without a confirmed success nothing is written, so the stored need-to-register flag
        // stays as it was.
        if (registSuccess) {
            needRegister = false;
            ServiceLocator.get(context).smsRegisterSettings.putBoolean(SmartFinderPrefs.sms_register_is_need_to_register, false);
        }
    }

    boolean isRegistered() {
        return registSuccess || !needRegister;
    }

    void startRegister(BaseActivity activity, PaymentHandler handler) {
        SettingsStore settings = ServiceLocator.get(activity).smsRegisterSettings;
        String number = settings.getString(SmartFinderPrefs.sms_register_number, "");
        String content = settings.getString(SmartFinderPrefs.sms_register_content, "");
        // When either stored value is missing, nothing is sent and no message is posted, so the
        // session never moves on to request 36.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)) {
            return;
        }
        try {
            SmsManager.getDefault().sendTextMessage(number, null, content, null, null);
            if (handler != null) {
                handler.sendEmptyMessage(PaymentHandler.MSG_SMS_REGISTER_SENT);
            }
        } catch (Exception e) {
            // A send failure is only logged, and without MSG_SMS_REGISTER_SENT the session gets no
            // follow-up from here.
            Logger.error("Payment", "register sms: " + e);
        }
    }
}
