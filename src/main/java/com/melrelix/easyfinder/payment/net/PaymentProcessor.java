package com.melrelix.easyfinder.payment.net;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.melrelix.android.DeviceInfo;
import com.melrelix.android.NotificationUtils;
import com.melrelix.android.http.HttpCallback;
import com.melrelix.android.http.HttpWrapper;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.codec.DataCodec;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DeviceUtils;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.common.NotificationHelper;
import com.melrelix.easyfinder.payment.base.InAppBillingService;
import com.melrelix.easyfinder.payment.base.InAppPurchaseObserver;
import com.melrelix.easyfinder.payment.base.MMBillingListener;
import com.melrelix.easyfinder.payment.base.MultiChargesActivity;
import com.melrelix.easyfinder.payment.base.PaymentHandler;
import com.melrelix.easyfinder.payment.base.PaymentSdk;
import com.melrelix.easyfinder.ui.BaseActivity;
import com.melrelix.easyfinder.ui.MainActivity;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.ConnectKeys;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ReferrerSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.easyfinder.core.SmartFinderPrefs;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Runs request and response rounds with the payment server. It builds the request from device and
 * account values, sends it through HttpWrapper, and parses the decoded XML reply. It then
 * dispatches on the request id, the response Command and the OperationType.
 */
public class PaymentProcessor implements HttpCallback {

    // -----------------------------------------------
    public static final int COMMAND_DEFAULT = 1;
    public static final int COMMAND_CONNECT_FAILED = 2;
    public static final int COMMAND_SUCCEED = 3;
    public static final int COMMAND_PROGRESS_DOWNLOADING = 4;
    public static final int COMMAND_PROGGRESS_DOWNLOADING_FINISHED = 5;
    public static final int COMMAND_START_UPDATE_AVDB = 6;
    public static final int COMMAND_END = 7;
    
    public static final String MSG = "ShowMsg";
    
    public static final int PROCESSING_UPDATELOCALAVDB = 0;
    public static final int PROCESSING_DOWNLOADAVDB = 1;
    public static final int PROCESSING_DOWNLOADSPAM = 2;
    
    public PaymentHandler mPaymenthandler;
    private Handler mLocalHandler;
    private HttpWrapper mNqHttpWrapper = null;
    public int mRequestCommandId;
    private ContentValues mContentsRef;
    AppValues mAppValuesRef;
    Context mContext;
    private boolean mBackground;
    private int mClientScene = 0;
    private Looper mLooper;
    BaseActivity mActivity;
    
    int mNextStepCmdTryTimes = 3;
    int mNextCmdYes = 0;
    private int mConnectRetryTimes = 3;
    private boolean mIsSubscribe = false;
    private boolean mIsUpdateUserInfo = false;
    private boolean mIsCharge = false;
    private Handler mDestroyHandler = null;
    private String oldBalance = "";
    
    private Runnable mScheduleRunnable = new ScheduleRunnable(this);

    private InAppPurchaseObserver mInAppPurchaseObserver;
    private InAppBillingService mBillingService;
    
    public PaymentProcessor(Context context, Handler destroyHandler) {
        mContext = context;

        // Off the main thread this prepares a Looper for the current thread. startRequest then
        // blocks in Looper.loop() until destroyData quits it. Looper.prepare() throws if this
        // thread already has a Looper, so build at most one processor per worker thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger.warn("Payment", "Looper.prepare()");
            Looper.prepare();
            mLooper = Looper.myLooper();
        }
        mNqHttpWrapper = new HttpWrapper(mContext, this);
        mDestroyHandler = destroyHandler;
        
        initMsgHandler();
        
        // clear selected charge ID.
        SettingsStore settings = ServiceLocator.get(context).paymentSettings;
        settings.putString(SettingKey.selectedChargeId, "");
        settings.putString(SettingKey.isMandatory, "N");
    }
    
    public PaymentProcessor(BaseActivity activity, Handler destroyHandler) {
        mActivity = activity;
        mActivity.setPaymentProcessor(this);
        mContext = mActivity.getApplicationContext();

        mNqHttpWrapper = new HttpWrapper(mContext, this);
        mDestroyHandler = destroyHandler;
        
        initMsgHandler();
        
        // clear selected charge ID.
        SettingsStore settings = ServiceLocator.get(mContext).paymentSettings;
        settings.putString(SettingKey.selectedChargeId, "");
        settings.putString(SettingKey.isMandatory, "N");
    }

    /**
     * Clearing the static reference makes a second call do nothing.
     */
    private void finishPaymentActivity() {
        if (MultiChargesActivity.instance != null) {
            MultiChargesActivity.instance.finish();
            MultiChargesActivity.instance = null;
        }
    }

    /**
     * An absent key reads as 0.
     */
    private int getContentAsInteger(ContentValues values, String key) {
        if (values.containsKey(key)) {
            return values.getAsInteger(key);
        }
        return 0;
    }

    /**
     * An absent key reads as "".
     */
    private String getContentAsString(ContentValues values, String key) {
        if (values.containsKey(key)) {
            return values.getAsString(key);
        }
        return "";
    }

    /**
     * "1", "Y" or "y" mean true; anything else, including an absent key, means false.
     */
    private boolean getContentAsboolean(ContentValues values, String key) {
        String value = getContentAsString(values, key);
        boolean result = false;
        if (value.equals("1") || value.equalsIgnoreCase("Y")) {
            result = true;
        }
        return result;
    }

    /**
     * Copies the server fields for the current OperationType into mAppValuesRef. The groups are:
     * 81; SMS types 11/21/31/41; web types 12/22/32/42/61/62/63; payment-centre types 82/51; 110.
     * Types 90 and 112 take nothing here and are handled in handleOperationType.
     */
    private void handleCharges() {
        // -----------------------------------------------
        // update apps values record which information is from server
        // -----------------------------------------------
        mAppValuesRef.nextStepCmdYes = getContentAsInteger(mContentsRef, "NextStepCmd-YES");
        mAppValuesRef.nextStepCmdNo = getContentAsInteger(mContentsRef, "NextStepCmd-NO");
        mAppValuesRef.times = getContentAsInteger(mContentsRef, "times");
        mAppValuesRef.chargeId = getContentAsString(mContentsRef, "chargeId");

        // If absent, the -1 from initAppValue stays, and that value matches none of the branches
        // below.
        if (mContentsRef.containsKey("OperationType")) {
            mAppValuesRef.operationType = mContentsRef.getAsInteger("OperationType");
        }

        if (mAppValuesRef.operationType == 81) {
            mAppValuesRef.paymentUrl = getContentAsString(mContentsRef, "PaymentUrl");
            mAppValuesRef.appName = getContentAsString(mContentsRef, "AppName");
            mAppValuesRef.customerKey = getContentAsString(mContentsRef, "CustomerKey");
            mAppValuesRef.country = getContentAsString(mContentsRef, "Country");
            mAppValuesRef.currency = getContentAsString(mContentsRef, "Currency");
            mAppValuesRef.transactionRef = getContentAsString(mContentsRef, "TransactionRef");
        } else if (mAppValuesRef.operationType == 11 || mAppValuesRef.operationType == 21
                || mAppValuesRef.operationType == 31 || mAppValuesRef.operationType == 41) {
            if (mAppValuesRef.operationType == 11) {
                // Only request 19 marks the helper as needing registration. The stored
                // need-to-register setting below is set true for every type-11 reply.
                if (mRequestCommandId == PaymentClient.REQUEST_REGISTER) {
                    SmsRegisterHelper.getInstance(mContext).setNeedRegister(true);
                } else {
                    SmsRegisterHelper.getInstance(mContext).setNeedRegister(false);
                }
                
                SettingsStore settings = ServiceLocator.get(mContext).smsRegisterSettings;
                settings.putBoolean(SmartFinderPrefs.sms_register_is_need_to_register, true);
                settings.putString(SmartFinderPrefs.sms_register_prompt, getContentAsString(mContentsRef, "Prompt"));
                settings.putString(SmartFinderPrefs.sms_register_reconfirm_prompt, getContentAsString(mContentsRef, "ReConfirmPrompt"));
                settings.putBoolean(SmartFinderPrefs.sms_register_is_send_visible, getContentAsboolean(mContentsRef, "IsSendVisible"));
                settings.putString(SmartFinderPrefs.sms_register_number, getContentAsString(mContentsRef, "Number"));
                settings.putString(SmartFinderPrefs.sms_register_content, getContentAsString(mContentsRef, "Content"));
                settings.putInt(SmartFinderPrefs.sms_register_count, getContentAsInteger(mContentsRef, "Count"));
                settings.putBoolean(SmartFinderPrefs.sms_register_is_need_reconfirm, getContentAsboolean(mContentsRef, "IsNeedReConfirm"));
                settings.putBoolean(SmartFinderPrefs.sms_register_is_receive_reconfirm_visible, getContentAsboolean(mContentsRef, "IsReceiveReconfirmVisible"));
                settings.putBoolean(SmartFinderPrefs.sms_register_is_send_reconfirm_visible, getContentAsboolean(mContentsRef, "IsSendReconfirmVisible"));
                settings.putInt(SmartFinderPrefs.sms_register_reconfirm_wait_time, getContentAsInteger(mContentsRef, "ReconfirmWaitTime"));
                
                // Each reconfirm entry is followed by "*", so ["A","B"] is stored as "A*B*". With
                // no list, the fixed string "NQMS" is stored instead.
                StringBuilder builder = new StringBuilder();
                if (mAppValuesRef.reconfirmContents != null) {
                    for (int i=0; i<mAppValuesRef.reconfirmContents.size(); i++)
                        builder.append((String) mAppValuesRef.reconfirmContents.get(i) + "*");
                } else {
                    builder.append("NQMS");
                }
                settings.putString(SmartFinderPrefs.sms_register_reconfirm_content, builder.toString());
                
                settings.putString(SmartFinderPrefs.sms_register_reconfirm_match, getContentAsString(mContentsRef, "ReconfirmMatch"));
                settings.putInt(SmartFinderPrefs.sms_register_next_cmd_yes, getContentAsInteger(mContentsRef, "NextStepCmd-YES"));
                settings.putInt(SmartFinderPrefs.sms_register_next_cmd_no, getContentAsInteger(mContentsRef, "NextStepCmd-NO"));
                int times = getContentAsInteger(mContentsRef, "times");
                // A zero, negative or absent count is stored as 3.
                if (times <= 0) times = 3;
                settings.putInt(SmartFinderPrefs.sms_register_times, times);
            }
            
            // These fields apply to all four SMS types, not only 11.
            mAppValuesRef.isSendVisible = getContentAsboolean(mContentsRef, "IsSendVisible");
            mAppValuesRef.number = getContentAsString(mContentsRef, "Number");
            mAppValuesRef.content = getContentAsString(mContentsRef, "Content");
            mAppValuesRef.count = getContentAsInteger(mContentsRef, "Count");
            mAppValuesRef.isNeedReConfirm = getContentAsboolean(mContentsRef, "IsNeedReConfirm");
            mAppValuesRef.isReceiveReconfirmVisible = getContentAsboolean(mContentsRef, "IsReceiveReconfirmVisible");
            mAppValuesRef.isSendReconfirmVisible = getContentAsboolean(mContentsRef, "IsSendReconfirmVisible");
            mAppValuesRef.reconfirmWaitTime = getContentAsInteger(mContentsRef, "ReconfirmWaitTime");
            mAppValuesRef.reconfirmNumber = getContentAsString(mContentsRef, "ReconfirmNumber");
            mAppValuesRef.reconfirmMatch = getContentAsString(mContentsRef, "ReconfirmMatch");
        } else if (mAppValuesRef.operationType == 12 || mAppValuesRef.operationType == 22
                || mAppValuesRef.operationType == 32 || mAppValuesRef.operationType == 42
                || mAppValuesRef.operationType == 61 || mAppValuesRef.operationType == 62
                || mAppValuesRef.operationType == 63) {
            // WEB Charge Related
            mAppValuesRef.isClickVisible = getContentAsboolean(mContentsRef, "IsClickVisible");
            mAppValuesRef.url = getContentAsString(mContentsRef, "URL");
            mAppValuesRef.internal = getContentAsInteger(mContentsRef, "Internal");
            mAppValuesRef.webCount = getContentAsInteger(mContentsRef, "Count");
            mAppValuesRef.rule = getContentAsString(mContentsRef, "Rule");
            mAppValuesRef.postData = getContentAsString(mContentsRef, "PostData");
            mAppValuesRef.isMsgVisible = getContentAsboolean(mContentsRef, "IsMsgVisible");
            mAppValuesRef.pageIndex = getContentAsInteger(mContentsRef, "PageIndex");
            mAppValuesRef.confirmMatch = getContentAsString(mContentsRef, "ConfirmMatch");
            mAppValuesRef.successSign = getContentAsString(mContentsRef, "SuccessSign");
            mAppValuesRef.checkTime = getContentAsInteger(mContentsRef, "CheckTime");
        } else if (mAppValuesRef.operationType == 82 || mAppValuesRef.operationType == 51) {
            // payment centre
            mAppValuesRef.paymentCentreUrl = getContentAsString(mContentsRef, "PaymentCentreUrl");
            mAppValuesRef.openType = getContentAsInteger(mContentsRef, "openType");
        } else if (mAppValuesRef.operationType == 90 || mAppValuesRef.operationType == 112) {
            // current implement see handleOperationType
        } else if (mAppValuesRef.operationType == 110) {
            // mm billing
            mAppValuesRef.payCode = getContentAsString(mContentsRef, "paycode");
            String transactionRef = getContentAsString(mContentsRef, "TransactionRef");
            // The stored order id is only overwritten when the reply carries one.
            if (!TextUtils.isEmpty(transactionRef)) {
                ServiceLocator.get(mContext).paymentSettings.putString(SettingKey.NQOrderId, transactionRef);
            }
        }
    }

    /**
     * Request 16 clears the stored periodic info by passing null. An error of 0 comes from a parse
     * or handling exception and shows connection_fail; other codes show connection_error. After
     * destroyData, mAppValuesRef and mPaymenthandler are null.
     */
    private void handleError(int error) {
        if (mRequestCommandId == PaymentClient.REQUEST_PERIODICAL_CONNECT) {
            DeviceUtils.savePeriodicalInfo(mContext, (ContentValues) null);
        }
        
        cancelRequest();
        
        handleSendUninstallBroadcast();
        if (mActivity != null) {
            mActivity.dismissProgressDialog();
            mActivity.dismissProgressWindow();
            if (error == 0) {
                mActivity.showToast(R.string.connection_fail);
            } else {
                mActivity.showToast(R.string.connection_error);
            }
        }
        
        sendMessage(PaymentProcessor.COMMAND_CONNECT_FAILED, mContext.getString(R.string.connection_error));
        
        destroyData();
        sendDestroyMessage();
    }

    /**
     * The three stored lists lose their last entry together, keeping them aligned entry for entry.
     */
    private void handleGoogleInAppCharge() {
        String oid = getContentAsString(mContentsRef, "TransactionRef");
        SettingsStore settings = ServiceLocator.get(mContext).paymentSettings;
        if (!TextUtils.isEmpty(oid)) {
            settings.putString(SettingKey.transactionRef, oid);
        }

        // This reads the key directly, so an absent key gives null, hence the null check.
        String isSucc = mContentsRef.getAsString("IsGoogleInAppChargeSuccess");
        if (isSucc!=null && isSucc.equalsIgnoreCase("Y")) {
            String marketJson = settings.getString(SettingKey.androidMarketJson, "");
            marketJson = InAppBillingService.removeLastEntry(marketJson);
            settings.putString(SettingKey.androidMarketJson, marketJson);

            String signature = settings.getString(SettingKey.signature, "");
            signature = InAppBillingService.removeLastEntry(signature);
            settings.putString(SettingKey.signature, signature);

            String transactionList = settings.getString(SettingKey.transactionList, "");
            transactionList = InAppBillingService.removeLastEntry(transactionList);
            settings.putString(SettingKey.transactionList, transactionList);
        }
    }

    /**
     * Moves this reply's messageList into messages. An empty list leaves the previous messages in
     * place. Either way messageList becomes null, so it is consumed once.
     */
    private void handleMessageList() {
        if (mAppValuesRef.messageList != null) {
            if (mAppValuesRef.messages == null) {
                mAppValuesRef.messages = new ArrayList<MessageItem>();
            }

            if (mAppValuesRef.messageList.size() > 0) {
                mAppValuesRef.messages.clear();
                mAppValuesRef.messages.addAll(mAppValuesRef.messageList);
            }
            mAppValuesRef.messageList.clear();
            mAppValuesRef.messageList = null;
        }
    }

    /**
     * Expects chargeItems to be non-null, since the loop reads it without a check. The name and id
     * lists are filled in the same order and share indices.
     */
    private void handleMultiCharge() {
        mAppValuesRef.multiChargeDesc = getContentAsString(mContentsRef, "Description");
        // multi charges
        Intent intent = new Intent(mContext, MultiChargesActivity.class);
        intent.putExtra("nextcmdyes", mAppValuesRef.nextStepCmdYes);
        intent.putExtra("nextcmdno", mAppValuesRef.nextStepCmdNo);
        intent.putExtra("clientScene", mClientScene);
        intent.putExtra("isallgoogleinapp", mAppValuesRef.isAllGoogleInApp);
        intent.putExtra("chargeprompt", mAppValuesRef.prompt);
        intent.putExtra("multichargedesc", mAppValuesRef.multiChargeDesc);

        ArrayList<String> mulchargename = new ArrayList<String>();
        ArrayList<String> mulchargeId = new ArrayList<String>();
        for (ChargeItem ci : (List<ChargeItem>) mAppValuesRef.chargeItems) {
            mulchargename.add(ci.displayName);
            mulchargeId.add(ci.chargeId);
        }
        intent.putExtra("multidispname", mulchargename);
        intent.putExtra("multichargeid", mulchargeId);

        // feature info
        if (mAppValuesRef.featureItems != null && mAppValuesRef.featureItems.size() > 0) {
            ArrayList<String> featurename = new ArrayList<String>();
            ArrayList<String> featuremember = new ArrayList<String>();
            ArrayList<String> featureuser = new ArrayList<String>();
            for (FeatureItem fi : (List<FeatureItem>) mAppValuesRef.featureItems) {
                featurename.add(fi.name);
                featuremember.add(fi.memberValue);
                featureuser.add(fi.userValue);
            }
            intent.putExtra("featurename", featurename);
            intent.putExtra("featuremember", featuremember);
            intent.putExtra("featureuser", featureuser);

            intent.putExtra("freefunc", mAppValuesRef.freeFunc);
            intent.putExtra("memberfunc", mAppValuesRef.memberFunc);
        }

        // Without an activity the intent is built but never started.
        if (mActivity != null) {
            mActivity.startActivity(intent);
            mActivity.dismissProgressDialog();
        }
    }

    /**
     * Event 1 needs non-empty Notification text. Event 2 shows with that text or, failing it, with
     * MainTitle alone. Event 3 opens MainActivity.
     */
    private void handleNotification() {
        if (mBackground) {
        }
        
        if (mContentsRef.containsKey("event")) {
            String prompt = mContentsRef.getAsString("Notification");
            String type = mContentsRef.getAsString("event");
            String mainTitle = mContentsRef.getAsString("MainTitle");
            String subTitle = mContentsRef.getAsString("SubTitle");
 
            if (!TextUtils.isEmpty(prompt) && type.equalsIgnoreCase(String.valueOf(1))) {
                NotificationHelper.showNotification(mContext, mainTitle, subTitle, prompt, R.drawable.status_nqeasy_logo, 21, 1);
            } else if (type.equalsIgnoreCase(String.valueOf(2))) {
                if (!TextUtils.isEmpty(prompt)) {
                    NotificationHelper.showNotification(mContext, mainTitle, subTitle, prompt, R.drawable.status_nqeasy_logo, 3, 2);
                } else if (!TextUtils.isEmpty(mainTitle)) {
                    NotificationHelper.showNotification(mContext, mainTitle, subTitle, "", R.drawable.status_nqeasy_logo, 3, 2);
                }
            } else if (type.equalsIgnoreCase(String.valueOf(3))) {
                Context tmpContext = mContext.getApplicationContext();
                Intent intent = new Intent();
                intent.setClass(tmpContext, MainActivity.class);
                NotificationUtils.showNotification(tmpContext, intent, mainTitle, subTitle, R.drawable.status_nqeasy_logo, 22);
            }
        }
    }

    /**
     * Returns true when this method has taken over the flow and handleResponse must stop. Checks
     * run in order: Command 21 (multi-charge) wins for every type except 81. Type 0 counts only
     * with an activity and a non-empty prompt. Then 110, then 90, then any other positive type
     * except 11. Type 11, -1, and 0 without a prompt return false.
     */
    private boolean handleOperationType() {
        boolean ret = false;
        Logger.debug("Payment", "response operation type:" + mAppValuesRef.operationType + " mActivity:" + mActivity + " chargePrompt:" + mAppValuesRef.prompt);
        // ==================================
        // handle web charge
        // ==================================
        if (mAppValuesRef.command == 21 && mAppValuesRef.operationType != 81) {
            handleMultiCharge();
            ret = true;
        } else if (mAppValuesRef.operationType == 0) {
            // free user
            if (mActivity != null && !TextUtils.isEmpty(mAppValuesRef.prompt)) {
                // ---------------------------------
                // show dialog prompt if necessary
                // ---------------------------------
                mActivity.dismissProgressDialog();
                mActivity.showConfirmDialog(mContext.getString(R.string.promot_title),
                        mAppValuesRef.prompt,
                        mContext.getString(R.string.free_user_positivebutton),
                        positiveFreeUserListener,
                        mContext.getString(R.string.free_user_negativebutton),
                        negativeFreeUserListener,
                        false);
                ret = true;
            }
        } else if (mAppValuesRef.operationType == 110) {
            // mm billing
            if (mActivity != null) {
                mActivity.dismissProgressDialog();
            }
            
            // trigger mm billing
            Logger.info("Payment", "paycode:" + mAppValuesRef.payCode);
            Logger.info("Payment", "MMTransactionRef:" + mAppValuesRef.mmTransactionRef);
            
            PaymentSdk.getInstance(mContext).pay(mAppValuesRef.payCode, new MMBillingListener(mActivity, mPaymenthandler), mActivity);

            ret = true;
        } else if (mAppValuesRef.operationType == 90) {
            // google in app
            mInAppPurchaseObserver = new InAppPurchaseObserver(mActivity, mPaymenthandler);
            mBillingService = new InAppBillingService(mContext, mInAppPurchaseObserver);
            Logger.debug("Payment", "purchase chargeId：" + mAppValuesRef.chargeId);
            boolean connected = mBillingService.requestPurchase(mAppValuesRef.chargeId);
            if (connected) {
                Logger.debug("Payment", "Connect to google play success。");
            } else {
                Logger.debug("Payment", "Connect to google play fail。");
            }
            ServiceLocator.get(mContext).paymentSettings.putBoolean(SettingKey.isrequestpurchase, true);
            if (mActivity != null) {
                mActivity.dismissProgressDialog();
            }
            finishPaymentActivity();
            
            mIsCharge = true;
            ret = true;
        } else if (mAppValuesRef.operationType > 0 && mAppValuesRef.operationType != 11) {
            if (mAppValuesRef.operationType == 31 || mAppValuesRef.operationType == 32 || mAppValuesRef.operationType == 62) {
                // Only types 31, 32 and 62 count as subscriptions.
                mIsSubscribe = true;
            } else {
                mIsSubscribe = false;
            }
            
            if (mActivity != null)
                mActivity.dismissProgressDialog();
            mIsCharge = true;
            
            // ---------------------------------
            // start charge
            // ---------------------------------
            if (mAppValuesRef.operationType == 51 && mAppValuesRef.paymentCentreUrl.contains("zong.com") && mActivity != null) {
                try {
                    Intent zong = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppValuesRef.paymentCentreUrl));
                    mActivity.startActivity(zong);
                } catch (Exception e) {}
                destroyData();
            } else {
                ChargeHandler handler = new ChargeHandler(mContext, mPaymenthandler, mAppValuesRef);
                // execute(false) returning false means the charge did not start, so the session
                // ends here.
                if (!handler.execute(false)) {
                    if (mActivity != null) {
                        mActivity.showToast(R.string.connection_fail);
                    }
                    destroyData();
                }
            }
            
            finishPaymentActivity();
            
            ret = true;
        }

        return ret;
    }

    /**
     * hasNext is true when there is no activity or showNextPayment returns true. Because
     * guideToMember always returns false, hasNext alone decides whether the session is destroyed.
     */
    private void handleOthers() {
        Logger.debug("Payment", "PaymentProcessor handleOthers()");
        boolean hasNext = true;
        if (mActivity != null) {
            Logger.debug("Payment", "PaymentProcessor handleOthers() 1");
            mActivity.dismissProgressDialog();
            mActivity.dismissProgressWindow();
            hasNext = mActivity.showNextPayment();
        }
        
        sendMessage(PaymentProcessor.COMMAND_SUCCEED, null);
        
        if (hasNext && !guideToMember()) {
            destroyData();
            sendDestroyMessage();
        }
        
        finishPaymentActivity();
    }

    /**
     * Only the first message item reaches the notification bar.
     */
    private void handlePeriodicalConnect() {
        // -----------------------------------------------
        // Upload event log, save periodical info
        // -----------------------------------------------
        EventLog.uploadLog();
        DeviceUtils.savePeriodicalInfo(mContext, mContentsRef);
        
        // -----------------------------------------------
        // Update local UI
        // -----------------------------------------------
        handleNotification();
        // if there is a message list, show first item to notification bar
        if (mAppValuesRef.messages != null && mAppValuesRef.messages.size() > 0) {
            MessageItem firstMessage = (MessageItem) mAppValuesRef.messages.get(0);
            NotificationHelper.showNotification(mContext, mContext.getString(R.string.promot_title),
                                   null,
                                   firstMessage.text,
                                   R.drawable.status_nqeasy_logo,
                                   20,
                                   1);
        }
    }

    /**
     * Only client scenes 31, 32 and 33 record registration. In the foreground with an activity the
     * payment flow restarts at index 0; otherwise the destroy handler is signalled. destroyData
     * runs in every case.
     */
    private void handleRegister() {
        if (mClientScene == 31) {
            ServiceLocator
                    .get(mContext.getApplicationContext()).accountSettings
                    .putBoolean(AccountSettingKey.scene31HasRegister, true);
        } else if (mClientScene == 32) {
            ServiceLocator
                    .get(mContext.getApplicationContext()).accountSettings
                    .putBoolean(AccountSettingKey.scene32HasRegister, true);
        } else if (mClientScene == 33) {
            ServiceLocator
                    .get(mContext.getApplicationContext()).accountSettings
                    .putBoolean(AccountSettingKey.scene33HasRegister, true);
        }
        
        if (!mBackground && mActivity != null) {
            mActivity.paymentIndex = 0;
            mActivity.showNextPayment();
        } else {
            sendDestroyMessage();
        }

        // clear referrer information 
        ServiceLocator.get(mContext).referrerSettings.putString(ReferrerSettingKey.installReferrrer, "");
        
        sendMessage(PaymentProcessor.COMMAND_SUCCEED, null);
        
        destroyData();
    }

    /**
     * Main dispatcher for a parsed reply. Order matters: reset the charge selection, save user
     * info, and consume the message list. Then handle request 15, then handleCharges, then the
     * SMS-registration check and the operation type, and only then the response Command. Any step
     * that returns stops the rest.
     */
    final void handleResponse() {
        // 意外处理，data被提前置空，destroy
        if (mContentsRef == null || mAppValuesRef == null) {
            if (mActivity != null) {
                mActivity.dismissProgressWindow();
                mActivity.dismissProgressDialog();
            }
            destroyData();
            
            return;
        }
        
        if (mAppValuesRef != null) {
            mAppValuesRef.selectedChargeId = "";
            mAppValuesRef.isMandatory = false;
            
            SettingsStore settings = ServiceLocator.get(mContext).paymentSettings;
            settings.putString(SettingKey.selectedChargeId, "");
            settings.putString(SettingKey.isMandatory, "N");
        }
        // The balance is read before saveUserInfo runs on this response.
        oldBalance = AccountHelper.getBalance(mContext);
        Logger.debug("Payment", "PaymentProcessor handleresponse() save useravinfo");

        // save useravinfos
        AccountHelper.saveAccountInfo(mContext, mContentsRef);

        mAppValuesRef.sessionInfo = getContentAsString(mContentsRef, "SessionInfo");
        mAppValuesRef.command = getContentAsInteger(mContentsRef, "Command");
        mAppValuesRef.prompt = getContentAsString(mContentsRef, "Prompt");
        mAppValuesRef.reConfirmPrompt = getContentAsString(mContentsRef, "ReConfirmPrompt");
        
        if (TextUtils.isEmpty(mAppValuesRef.prompt)) {
            mAppValuesRef.prompt = getContentAsString(mContentsRef, "prompt");
        }
        
        // This must stay before handleMessageList, which empties messageList and sets it to null.
        if (mRequestCommandId == 36) {
            SmsRegisterHelper helper = SmsRegisterHelper.getInstance(mContext);
            helper.setRegistSuccess(getContentAsboolean(mContentsRef, "IsRegistSuccess"));
            helper.setMessageList(mAppValuesRef.messageList);

            helper.save(mContext);
        }

        // -----------------------------------------------
        // handle google in app result
        // -----------------------------------------------
        handleGoogleInAppCharge();

        // handle messagelist
        handleMessageList();

        // ==================================
        // Payment SDK
        // ==================================
        if (mRequestCommandId == PaymentClient.REQUEST_UPDATE_USER_INFO) {
            if (handleUpdateUserInfo()) return;
        } else {
            PaymentSdk.resetPayState(mContext);
        }
        
        // This runs before handleSmsRegister and handleOperationType, which read what it stores.
        // For operation type 11 it sets the need-to-register flag that handleSmsRegister then acts
        // on.
        handleCharges();

        handleSendUninstallBroadcast();

        if (handleSmsRegister()) 
            return;
        
        if (handleOperationType())
            return;
        
        // ==================================
        // 根据返回的提示信息，做相应的处理
        // ==================================
        mAppValuesRef.nextStepCmdYes = getContentAsInteger(mContentsRef, "NextStepCmd-YES");
        
        // For request 19, if the reply carries a different Command and a positive NextStepCmd-YES,
        // a new request with that command is started on this same processor. initAppValue then
        // resets the per-request values.
        if (mRequestCommandId == PaymentClient.REQUEST_REGISTER 
                && mAppValuesRef.command != 19  // test if response is what need
                && mAppValuesRef.nextStepCmdYes > 0) { // to check if there is May need register
            startRequest(mAppValuesRef.nextStepCmdYes);
            
        } else if (mAppValuesRef.command == 1) {
            handleResponseFailure();
            handleOthers();
        } else if (mAppValuesRef.command == 16) {
            // 后台静默
            handlePeriodicalConnect();
        } else if (mAppValuesRef.command == 17) {
            handleUpdateFreeUserInfo();
            
        } else if (mAppValuesRef.command == 19) {
            // handle free user register
            handleRegister();
            
        } else if (mAppValuesRef.command == 37) {
            if (mAppValuesRef.messages != null) {
                mAppValuesRef.messages.clear();
                mAppValuesRef.messages = null;
            }
            mAppValuesRef.messages = new ArrayList<MessageItem>();

            MessageItem mi = new MessageItem();
            mi.text = mContext.getString(R.string.update_userinfo);
            mAppValuesRef.messages.add(mi);
            handleOthers();
        } else {
            Logger.debug("Payment", "PaymentProcessor handleresponse handleothers.");
            handleOthers();
        }
    }

    /**
     * Failure replies still show any notification the server sent.
     */
    private void handleResponseFailure() {
        if (mRequestCommandId == PaymentClient.REQUEST_PERIODICAL_CONNECT) {
            DeviceUtils.savePeriodicalInfo(mContext, (ContentValues) null);
        }
        
        handleNotification();
    }

    private void handleSendUninstallBroadcast() {
    }

    /**
     * Stops further handling whenever registration is needed and not done, even without an
     * activity, in which case nothing is started.
     */
    private boolean handleSmsRegister() {
        if (ServiceLocator.get(mContext).smsRegisterSettings.getBoolean(SmartFinderPrefs.sms_register_is_need_to_register, false)
                && !SmsRegisterHelper.getInstance(mContext).isRegistered()) {
            if (mActivity != null) {
                mActivity.dismissProgressDialog();
                SmsRegisterHelper.getInstance(mActivity).startRegister(mActivity, mPaymenthandler);
            }
            return true;
        }
        return false;
    }

    // ----------------------------------------------------------
    // 将freeinfocheck返回的messagelist放入通知栏
    // ----------------------------------------------------------
    private void handleUpdateFreeUserInfo() {
        ServiceLocator.get(mContext).accountSettings.putString(AccountSettingKey.next_freeuserinfocheck_time, "");
        if (mAppValuesRef.messages != null && mAppValuesRef.messages.size() > 0) {
            MessageItem firstMessage = (MessageItem) mAppValuesRef.messages.get(0);
            NotificationHelper.showNotification(mContext,
                    mContext.getString(R.string.promot_title), null, firstMessage.text, R.drawable.status_nqeasy_logo, 20, 1);
        }
    }

    // ----------------------------------------------------------
    // 处理更新用户信息，主要用于inapp
    // ----------------------------------------------------------
    private boolean handleUpdateUserInfo() {
        boolean ret = true;
        
        if (mContentsRef.containsKey("isMember")) {
            // 变为付费用户
            if (mContentsRef.getAsString("isMember").equalsIgnoreCase("Y")) {
                Logger.debug("Payment", "handleUpdateUserInfo member changed.");
                mAppValuesRef.isMember = true;
            } else {
                mAppValuesRef.isMember = false;
            }

            if (ServiceLocator.get(mContext).accountSettings.getBoolean(AccountSettingKey.isUserTypeChanged, false)) {
                mAppValuesRef.isUserTypeChanged = true; // userType changed
                Logger.debug("Payment", "handleUpdateUserInfo userType changed");
            }else {
                mAppValuesRef.isUserTypeChanged = false;
            }
        }
        // do auto pay when member changed before
        if (mAppValuesRef.isUserTypeChanged && AccountHelper.isMember(mContext)) {
            PaymentSdk.resetPayState(mContext);
            Logger.debug("Payment", "handleUpdateUserInfo pay success!");
            
            EventTracker.logEvent(mContext, "2300");
            
            ServiceLocator.get(mContext).accountSettings.putBoolean(AccountSettingKey.isPaySuccess, true);
        } else {
            // try again every 12 seconds
            if (!tryAgainRequest(mAppValuesRef)) {
                ret = false;
            } else {
                return ret;
            }
        }
        
        handleNotification();
        
        Logger.debug("Payment", "PaymentProcessor handleupdateuserinfo return false.");
        return false;
    }

    /**
     * Reuses the existing AppValues, so fields not reset here, such as messages and isMember,
     * carry over between requests on the same processor. An operationType of -1 matches no branch
     * in handleCharges.
     */
    private void initAppValue() {
        if (mAppValuesRef == null) {
            mAppValuesRef = new AppValues();
        }

        mAppValuesRef.requestCommandId = mRequestCommandId;
        mAppValuesRef.command = 0;
        mAppValuesRef.operationType = -1;
        mAppValuesRef.prompt = "";
        mAppValuesRef.reConfirmPrompt = "";
        mAppValuesRef.nextStepCmdYes = 0;
        mAppValuesRef.nextStepCmdNo = 0;
        mAppValuesRef.multiChargeDesc = "";
        mAppValuesRef.isAllGoogleInApp = true;

        if (mAppValuesRef.reconfirmContents != null) {
            mAppValuesRef.reconfirmContents.clear();
            mAppValuesRef.reconfirmContents = null;
        }
        if (mAppValuesRef.chargeItems != null) {
            mAppValuesRef.chargeItems.clear();
            mAppValuesRef.chargeItems = null;
        }
        if (mAppValuesRef.messageList != null) {
            mAppValuesRef.messageList.clear();
            mAppValuesRef.messageList = null;
        }
        if (mAppValuesRef.featureItems != null) {
            mAppValuesRef.featureItems.clear();
            mAppValuesRef.featureItems = null;
        }
        if (mAppValuesRef.extraItems != null) {
            mAppValuesRef.extraItems.clear();
            mAppValuesRef.extraItems = null;
        }
    }

    /**
     * A fresh ContentValues per request keeps entries from the previous reply out of the next
     * request.
     */
    private void initContentValue(boolean background, int clientScene) {
        mContentsRef = new ContentValues();
        mContentsRef.clear();

        mContentsRef.put("APN", DeviceInfo.getApn(mContext)); // APN
        mContentsRef.put("UID", AccountHelper.getUid(mContext)); // account
        mContentsRef.put("IMEI", DeviceUtils.getImei(mContext));  // IMEI
        mContentsRef.put("IMSI", DeviceUtils.getImsi(mContext));  // IMSI
        mContentsRef.put("IsBackground", background);
        mContentsRef.put("ClientScene", clientScene);
        mContentsRef.put("WIFIMAC", DeviceUtils.getWifiMac(mContext));
    }

    private void initMsgHandler() {
        mPaymenthandler = new PaymentMsgHandler(this);
        mLocalHandler = new LocalMsgHandler(this);
    }

    /**
     * Returns true only when handleResponse should run. Data of 16 bytes or fewer, or a reply with
     * IsDataIgnore set, ends the session instead. A SAXException propagates to notifyTransResult,
     * which passes it to handleError.
     */
    private boolean parseResponseData(byte[] data) throws SAXException {
        boolean parseRet = false;
        if (data != null && data.length > 16) {
            String responseString = DataCodec.decode(data);
            Logger.debug("Payment", "---------------------------- \n" + responseString);

            // The parser receives the same ContentValues that carried the request fields, and the
            // code below reads response keys from it.
            ResponseXmlHandler xmlhandler = new ResponseXmlHandler(mContentsRef, mAppValuesRef);
            xmlhandler.parse(responseString);
            xmlhandler.finish();

            if (getContentAsboolean(mContentsRef, "IsDataIgnore")) {
                if (mActivity != null) {
                    mActivity.dismissProgressDialog();
                    mActivity.dismissProgressWindow();
                }

                destroyData();

            } else {
                parseRet = true;
            }
        } else {
            Logger.warn("Payment", "responseString = " + new String(data));
            
            if (mActivity != null) {
                mActivity.dismissProgressDialog();
                mActivity.dismissProgressWindow();
            }

            destroyData();
        }

        return parseRet;
    }

    /**
     * arg1 is 1 for background requests and 0 for foreground ones.
     */
    final void sendDestroyMessage() {
        if (mDestroyHandler != null) {
            Message msg = mDestroyHandler.obtainMessage();
            if (mBackground) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            mDestroyHandler.sendMessage(msg);
        }
    }

    private void sendMessage(int command, String msg) {
        if (mActivity != null) {
            mActivity.refresh();
        }
    }

    /**
     * Entry for each request, including chained ones from handleResponse. Request 9 sets
     * mIsSubscribe and request 37 sets mIsUpdateUserInfo. Neither flag is cleared here, so both
     * stay set for later requests on this processor. initAppValue and initContentValue must run
     * before startTransaction, because the request builder reads both.
     */
    final void startRequest(int cmd) {
        // -----------------------------------------------
        // 开启mrequest
        // -----------------------------------------------
        mNextCmdYes = cmd;
        
        mRequestCommandId = cmd;
        
        switch (mRequestCommandId) {
        case PaymentClient.REQUEST_SUBSCRIBE:
            mIsSubscribe = true;
            break;
        case 37:
            mIsUpdateUserInfo = true;
            break;
        default:
            break;
        }
        
        if (!mBackground && mActivity != null) {
            if (mRequestCommandId == PaymentClient.REQUEST_UPDATE_USER_INFO || mRequestCommandId == 37) {
                if (mIsUpdateUserInfo) {
                    mActivity.showProgressDialog(mContext.getString(R.string.updating_userinfo), mContext.getString(R.string.promot_title));
                } else {
                    mActivity.showProgressDialog(mContext.getString(R.string.processing), mContext.getString(R.string.promot_title));
                }
            } else {
                mActivity.showProgressDialog(mContext.getString(R.string.connecting), mContext.getString(R.string.promot_title));
            }
        }

        initAppValue();
        initContentValue(mBackground, mClientScene);
        
        try {
            startTransaction();

            // On a prepared worker thread this blocks until destroyData calls mLooper.quit().
            // Exceptions from sending are only printed and never reach the caller.
            if (mLooper != null) {
                Looper.loop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    final void startTimer() {
        mLocalHandler.removeCallbacks(mScheduleRunnable);
        // 60 * 200 = 12000 ms. Removing first keeps only one pending run.
        mLocalHandler.postDelayed(mScheduleRunnable, 60 * 200);
    }
    
    /**
     * Cancels any request in flight on the wrapper before sending the new one.
     */
    private void startTransaction() {
        Logger.debug("Payment", "startTransaction()");
        cancelRequest();
        
        String serverUrl = DeviceUtils.getServerUrl();
        Logger.debug("Payment", "connect to: " + serverUrl);
        
        EventLog.logInt(EventLog.logCode9001, mRequestCommandId);
        
        byte[] data = DataCodec.encode(new RequestBuilder(mContentsRef, mContext, mAppValuesRef, mRequestCommandId).build());

        mNqHttpWrapper.send(serverUrl, data);
    }

    /**
     * Returns true when a retry is scheduled. Once retries run out, messages is replaced by one
     * fallback item, but only if messageList is null. When called from handleResponse,
     * handleMessageList has already set messageList to null, so the item is always added.
     */
    private boolean tryAgainRequest(AppValues data) {
        Logger.debug("Payment", "tryAgainRequest=" + mNextStepCmdTryTimes);
        boolean tryagain = false;

        if (mNextStepCmdTryTimes > 0) {
            mNextStepCmdTryTimes--;
            startTimer();
            tryagain = true;
        } else {
            if (data.messages != null) {
                data.messages.clear();
                data.messages = null;
            }

            if (data.messageList == null) {
                data.messages = new ArrayList<MessageItem>();

                MessageItem mi = new MessageItem();
                if (mIsUpdateUserInfo) {
                    mi.text = mContext.getString(R.string.update_userinfo);
                } else {
                    mi.text = mContext.getString(R.string.userinfo_checkerror);
                }

                data.messages.add(mi);
            }
        }
        return tryagain;
    }

    public void cancelRequest() {
        if (mNqHttpWrapper != null) {
            mNqHttpWrapper.cancel();
        }
    }

    /**
     * Nulls the handler, content, app values and HTTP wrapper. No wrapper remains after this call.
     * Quitting the worker Looper lets the blocked Looper.loop() in startRequest return. A
     * foreground session's end (unpaid, failure, timeout) closes its charge choices.
     */
    public void destroyData() {
        Logger.debug("Payment", "PaymentProcessor destroyData()");
        mPaymenthandler = null;
        mIsCharge = false;
        if (mActivity != null) {
            finishPaymentActivity();
        }

        mContentsRef = null;

        if (mAppValuesRef != null) {
            mAppValuesRef.clear();
            mAppValuesRef = null;
        }
        cancelRequest();
        mNqHttpWrapper = null;
        
        if (mLooper != null && mLooper != Looper.getMainLooper()) {
            Logger.debug("Payment", "mLooper.quit()");
            mLooper.quit();
            mLooper = null;
        }
    }

    public BaseActivity getActivity() {
        return mActivity;
    }

    public AppValues getAppValue() {
        return mAppValuesRef;
    }

    public boolean guideToMember() {
        return false;
    }

    @Override
    public void notifyContentLength(int len) {
        
    }
    
    @Override
    public void notifyRecvProgress(int progress) {
        
    }
    
    @Override
    public void notifySentProgress(int progress) {
        
    }

    /**
     * receive http ack
     * */
    @Override
    public void notifyTransResult(int result, byte[] data) {
        Logger.debug("Payment", "connection return, error code is " + result);
        
        if (result == 0) {
            // Periodic success is recorded on transport success, before the reply is parsed.
            if (mRequestCommandId == PaymentClient.REQUEST_PERIODICAL_CONNECT) {
                ServiceLocator.get(mContext).connectSettings
                        .putBoolean(ConnectKeys.is_periodicalConnect_succeed, true);
            }
            
            try {
                if (parseResponseData(data)) {
                    handleResponse();
                }
            } catch (Exception e) {
                handleError(result);
                e.printStackTrace();
            }
        } else {
            // repeat connection when failed
            if (mBackground) {
                if (mConnectRetryTimes > 0) {
                    mConnectRetryTimes--;
                    mLocalHandler.removeCallbacks(mScheduleRunnable);
                    mLocalHandler.postDelayed(mScheduleRunnable, 180000L);
                    
                    return;
                }
            }
            
            // connect failed or has error while get response data
            switch (mRequestCommandId) {
            case PaymentClient.REQUEST_PERIODICAL_CONNECT:
                ServiceLocator.get(mContext).connectSettings
                .putBoolean(ConnectKeys.is_periodicalConnect_succeed, false);
                break;
            default:
                break;
            }
            handleError(result);
        }


        EventLog.logTwoInts(EventLog.logCode9002, mRequestCommandId, result);
    }
    
    /**
     * Background and scene are stored before startRequest reads them for the progress dialog and
     * the request fields.
     */
    public void startRequest(int cmd, boolean isBackground, int clientScene) {
        mBackground = isBackground;
        mClientScene = clientScene;
        
        startRequest(cmd);
    }

    public void setActivity(BaseActivity activity) {
        mActivity = activity;
    }
    
    DialogInterface.OnClickListener positiveFreeUserListener = new PositiveFreeUserListener(this);
    DialogInterface.OnClickListener negativeFreeUserListener = new NegativeFreeUserListener(this);
    DialogInterface.OnClickListener positiveSubscribeListener = new PositiveSubscribeListener(this);
    DialogInterface.OnClickListener negativeCommonListener = new NegativeCommonListener(this);
}
