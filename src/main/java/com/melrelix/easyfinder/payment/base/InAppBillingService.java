/*
 * Android service that drives in-app purchases through the market billing service. Start intents
 * go to handleIntent, which sends confirm or purchase-info requests, passes purchase-state changes
 * to processPurchases and matches response codes to entries in requestCallbacks. processPurchases
 * appends the signature, signed data and transaction reference to '*'-separated lists in settings,
 * grants membership for purchased items and confirms their notification ids. A successful bind
 * leads to onServiceConnected, which drains finished requests from pendingRequests and then either
 * stops the service or binds again. The observer, the queue and the callback map are static, so
 * every instance shares them.
 */
package com.melrelix.easyfinder.payment.base;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.market.billing.service.IMarketBillingService;
import com.market.billing.service.MarketBillingStub;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.core.AlarmScheduler;
import com.melrelix.easyfinder.core.Logger;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.core.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class InAppBillingService extends Service implements ServiceConnection {

    /**
     * Set only in onServiceConnected and cleared on disconnect or unbind, so it is null whenever
     * no market connection is held.
     */
    IMarketBillingService billingService;

    public InAppBillingService(Context context) {
        // The given context is attached as the base, so calls such as getApplicationContext and
        // bindService work on an instance made with new rather than started by the system.
        attachBaseContext(context);
    }

    public InAppBillingService(Context context, PurchaseObserver observer) {
        this(context);
        // The observer is static, so constructing with a new observer replaces it for every
        // instance.
        purchaseObserver = observer;
    }

    public InAppBillingService() {
    }

    static PurchaseObserver purchaseObserver;

    /**
     * A raw queue that processPendingRequests reads as BillingRequest objects, taking finished
     * ones off the head.
     */
    static LinkedList pendingRequests = new LinkedList();

    /**
     * Maps a request id to its BillingRequest. handleResponseCode looks entries up with a long
     * that is boxed to Long, so only entries stored under Long keys can match.
     */
    static HashMap requestCallbacks = new HashMap();

    /**
     * Removes the last entry from a list whose entries are separated by '*'.
     */
    public static String removeLastEntry(String old) {
            String result = "";
            // Null or empty input returns "".
            if (old != null && !old.equals("")) {
                String[] array = old.split("\\*");
                if (array != null && array.length > 0) {
                    if (array[0] != null) {
                        // A single entry leaves an empty list.
                        if (array.length == 1) {
                            result = "";
                        } else {
                            // For "a*b*c", the last piece "c" has length 1, so the cut is at 5 - 1
                            // - 1 = 3, which gives "a*b".
                            result = old.substring(0, old.length() - array[array.length - 1].length() -1);
                        }
                    }
                }
            }
            return result;
    }



    /**
     * Appends an entry to a list whose entries are separated by '*'.
     */
    private String appendToList(String list, String entry) {
        String result = null;
        StringBuilder sbJson = new StringBuilder(list).append("*").append(entry);
        result = sbJson.toString();
        // Appending to an empty list produces a leading separator, which is removed here.
        // Appending "x" to "" gives "x"; appending it to "a" gives "a*x".
        if (result.startsWith("*"))
        {
            result = result.substring(1);
        }
        return result;
    }

    private void processPurchases(int startId, String signedData, String signature) {
        ArrayList purchases = PurchaseParser.parse(signedData, signature, this);
        // A null parse result is reported as a cancelled purchase, and nothing is stored or
        // confirmed.
        if (purchases == null) {
            Logger.info("Payment", "purchases = " + purchases);
            notifyPurchaseState(PurchaseState.CANCELED);
        } else {
            SettingsStore settings = ServiceLocator.getInstance(
                    getApplicationContext()).settings;

            // Each call appends one entry to each of three stored lists: the signature, the raw
            // signed data, and the transaction reference.
            String oldSignatures = settings.getString(SettingKey.signature, "");
            String nowSignature = signature;
            if (nowSignature != "" && nowSignature != null) {
                String newSignatures = appendToList(oldSignatures, nowSignature);
                Logger.info("Payment", "last Signature list：" + oldSignatures
                        + "   now Signature：" + nowSignature + "    new Signature list："
                        + newSignatures);
                settings.putString(SettingKey.signature, newSignatures);
            }

            String oldJson = settings.getString(SettingKey.androidMarketJson, "");
            String nowJson = signedData;
            if (nowJson != "" && nowJson != null) {
                String newJson = appendToList(oldJson, nowJson);
                Logger.info("Payment", "last json list：" + oldJson
                        + "   now json list：" + nowJson + "    new json list："
                        + newJson);
                settings.putString(SettingKey.androidMarketJson, newJson);
            }

            String oldList = settings.getString(SettingKey.transactionList, "");
            // The transaction reference is read from settings, not from the intent, and is
            // appended only when it is non-empty.
            String nowTransaction = settings.getString(SettingKey.transactionRef, "");

            if (!TextUtils.isEmpty(nowTransaction)) {
                String newList = appendToList(oldList, nowTransaction);
                Logger.info("Payment", "last transaction list："
                        + oldList + "   now transaction：" + nowTransaction
                        + "     new transaction list："
                        + newList);
                settings.putString(SettingKey.transactionList, newList);
            }

            ArrayList<String> notifyList = new ArrayList<String>();
            Logger.info("Payment", "purchases.size() = " + purchases.size());
            for (Object obj : purchases) {
                Purchase purchase = (Purchase) obj;
                // Every purchase reports its state to the observer, but only PURCHASED ones turn
                // on gold partner membership and schedule an AlarmScheduler call 35 seconds (35000
                // ms) ahead.
                if ( purchase.state.equals(PurchaseState.PURCHASED) ) {
                    Logger.info("Payment", "in-app set to member");
                    AccountHelper.setMemberState(getApplicationContext(), true);
                    AccountHelper.setUserType(getApplicationContext(), AccountHelper.USER_TYPE_PARTNER);
                    AccountHelper.setLevelName(getApplicationContext(),
                            getApplicationContext().getString(R.string.gold_member));
                    AccountHelper.enableMemberMode(getApplicationContext());

                    AlarmScheduler.schedule(getApplicationContext()
                            .getApplicationContext(), 21,
                            21,
                            System.currentTimeMillis() + 35 * 1000L);
                }
                // Notification ids are collected whatever the purchase state, so each one
                // delivered is included in a single confirm request.
                if ( purchase.notifyId != null ) {
                    notifyList.add(purchase.notifyId);
                }
                notifyPurchaseState(purchase.state);
            }

            // No confirm request is sent when no purchase carried a notification id.
            if  ( 0 < notifyList.size() ) {
                    String[] notifyArray = notifyList.toArray(new String[notifyList.size()]);
                    for ( String notifyId : notifyArray ) {
                        Logger.info("Payment", "confirmPurchase，notifyId:" + notifyId);
                    }
                    confirmNotifications(startId, notifyArray);
            }
        }
    }

    private void handleResponseCode(long requestId, ResponseCode responseCode) {
        Logger.info("Payment","checkResponseCode,requestId:" + requestId + "     responseCode:" + responseCode);
        // A request_id missing from the intent arrives as -1. In that case no entry is found and
        // onResult is skipped.
        BillingRequest request = (BillingRequest) requestCallbacks.get(requestId);
        if (request != null) {
            request.onResult(responseCode);
        }
        // The entry is removed after onResult runs, and also when nothing was registered, so each
        // id is handled at most once.
        requestCallbacks.remove(requestId);
    }

    private void sendPurchaseIntent(PendingIntent intent,Intent purchaseIntent) {
        if (purchaseObserver != null) {
            purchaseObserver.onPurchaseIntent(intent, purchaseIntent);
        }
    }

    /**
     * Static bridge that lets other code hand a purchase PendingIntent to the observer; nothing
     * happens while no observer is set.
     */
    static void forwardPurchaseIntent(InAppBillingService service, PendingIntent intent, Intent purchaseIntent) {
        service.sendPurchaseIntent(intent, purchaseIntent);
    }

    /**
     * Reports a purchase state on a new thread.
     * 
     * @param purchaseState
     *            the purchase state of the item
     */
    private void notifyPurchaseState(PurchaseState purchaseState) {
        Logger.info("Payment","purchaseResponse， mPurchaseObserver=" + purchaseObserver);
        // Each state is delivered on its own new thread, so several states from one
        // processPurchases call may reach the observer in any order.
        new Thread(new PurchaseStateNotifier(this, purchaseState)).start();
    }


    private boolean confirmNotifications(int startId, String[] notifyIds) {
        // Both request helpers tie the request to the service start id and return the result of
        // execute().
        return new ConfirmRequest(this, startId, notifyIds).execute();
    }

    private boolean requestPurchaseInfo(int startId, String[] notifyIds) {
        return new PurchaseInfoRequest(this, startId, notifyIds).execute();
    }

    /**
     * This method tries to bind to the Android Market service. If the bind
     * request is successful, the service connection will receive a call to
     * onServiceConnected.
     * 
     * @return true if the bind request succeeded; false if not.
     */
    final boolean bindToMarketService() {
        try {
            // The explicit package sends the bind to the market app only. A SecurityException from
            // bindService is returned as false.
            Intent intent = new Intent("com.android.vending.billing.MarketBillingService.BIND");
            intent.setPackage("com.android.vending");
            boolean result = getApplicationContext().bindService(intent, this,
                    Context.BIND_AUTO_CREATE);
            Logger.info(
                    "Payment",
                    "bindToMarketBillingService: " + result);
            return result;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Drops finished requests from the queue. Stops the service once the
     * queue is empty; otherwise binds to the market service again.
     */
    private void processPendingRequests() {
        // Keeps the highest start id among the finished requests removed. For example, if requests
        // with ids 3 and 5 are done and the queue empties, stopSelf(5) is called. If the queue was
        // already empty, nothing is stopped.
        int maxStartId = -1;
        for (;;) {
            BillingRequest request = (BillingRequest) pendingRequests.peek();
            if (request == null) {
                if (maxStartId >= 0) {
                    stopSelf(maxStartId);
                }
                return;
            }
            // An unfinished request at the head stops the drain. The service then binds again, and
            // the next onServiceConnected repeats this check.
            if (!request.isDone()) {
                break;
            }
            pendingRequests.remove();
            if (maxStartId < request.getStartId()) {
                maxStartId = request.getStartId();
            }
        }

        bindToMarketService();
    }

    public void runBillingTasks() {
        // Two RestoreRequests are issued, one with argument 1 and one with argument 2.
        new RestoreRequest(this, 1).execute();
        new RestoreRequest(this, 2).execute();
    }

    /**
     * Passes the response code of a request on to the purchase observer.
     */
    public void forwardResponse(Context context, PurchaseRequest request,
            ResponseCode responseCode) {
        if (purchaseObserver != null) {
            purchaseObserver.onResponse(request, responseCode);
        }
    }

    public void handleIntent(Intent intent, int startId) {
        // A null intent is reported to the observer as a cancelled purchase; an action that
        // matches no branch is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if ("com.netqin.billing.CONFIRM_NOTIFICATION".equals(action)) {
                String[] notifyIds = intent.getStringArrayExtra("notification_id");
                confirmNotifications(startId, notifyIds);
            } else if ("com.netqin.billing.GET_PURCHASE_INFORMATION".equals(action)) {
                // MSG_PURCHASE_INFO reaches the observer's handler before the information request
                // is sent.
                if ( purchaseObserver != null && purchaseObserver.getHandler() != null) {
                    purchaseObserver.getHandler().sendEmptyMessage(PaymentHandler.MSG_PURCHASE_INFO);
                }
                String notifyId = intent.getStringExtra("notification_id");
                // This action reads a single notification id and sends it as a one-element array.
                requestPurchaseInfo(startId, new String[] { notifyId });
            } else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)) {
                String signedData = intent.getStringExtra("inapp_signed_data");
                String signature = intent.getStringExtra("inapp_signature");
                processPurchases(startId, signedData, signature);
            } else if ("com.android.vending.billing.RESPONSE_CODE".equals(action)) {
                long requestId = intent.getLongExtra("request_id",
                        -1);
                // A missing response_code defaults to RESULT_ERROR's ordinal before fromInt
                // converts it.
                ResponseCode responseCode = ResponseCode.fromInt(intent
                        .getIntExtra("response_code",
                                ResponseCode.RESULT_ERROR.ordinal()));
                handleResponseCode(requestId, responseCode);
            }
        } else {
            notifyPurchaseState(PurchaseState.CANCELED);
        }
    }

    public boolean requestPurchase(String productId) {
        // productId must not be null. Surrounding whitespace is trimmed before the request.
        return new PurchaseRequest(this, productId.trim()).execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means other components cannot bind to this service; it is driven only by
        // start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        billingService = MarketBillingStub.asInterface(service);
        // The binder is converted first, because processPendingRequests may call
        // bindToMarketService again if a request is still pending.
        processPendingRequests();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        billingService = null;
    }

    public void unbindMarketServices() {
        Logger.info("Payment","unbindMarketServices...");
        try {
            // If the connection is not bound, unbindService throws IllegalArgumentException. The
            // exception is logged, and billingService is then neither cleared nor is stopSelf
            // called.
            getApplicationContext().unbindService(this);
            billingService = null;
            stopSelf();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Logger.error("Payment", "" + e);
        }

    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Each start intent reaches handleIntent with its startId. Requests carry that id, and
        // processPendingRequests later passes the highest finished one to stopSelf.
        handleIntent(intent, startId);
    }
}
