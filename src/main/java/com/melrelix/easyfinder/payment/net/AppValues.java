/*
 * Mutable holder shared by the steps of one payment session. ResponseXmlHandler fills it,
 * RequestBuilder sends sessionInfo back with the next request, and ChargeHandler and the prompt
 * listeners read the charge and next-step fields. Strings start empty rather than null, so they
 * can be sent or tested without null checks. operationType starts at -1, which matches no charge
 * type, and isAllGoogleInApp starts true until a charge of another type is read.
 */
package com.melrelix.easyfinder.payment.net;

import java.util.List;

/**
 * Values of one payment session: the request id, the reply's command, operation type, prompts and
 * charge fields, and the lists the reply carries (messages, charge items, features, payment items).
 */
public class AppValues {
    public int requestCommandId;
    public int command;
    /**
     * With -1, ChargeHandler.execute starts nothing until a reply sets a real type.
     */
    public int operationType = -1;
    public String sessionInfo = "";
    public String prompt = "";
    public String reConfirmPrompt = "";
    /**
     * The next request ids for yes and no that the listeners pass to PaymentClient.nextStep; 0 or
     * a negative id ends the session.
     */
    public int nextStepCmdYes;
    public int nextStepCmdNo;
    public int times;
    public String chargeId = "";
    public String selectedChargeId = "";
    public boolean isMandatory;
    public String multiChargeDesc = "";
    /**
     * ResponseXmlHandler clears this when any charge's OperationType is not 90, and nothing shown
     * sets it back to true.
     */
    public boolean isAllGoogleInApp = true;
    public String freeFunc = "";
    public String memberFunc = "";
    public boolean isMember;
    public boolean isUserTypeChanged;

    // type 81
    public String paymentUrl = "";
    public String appName = "";
    public String customerKey = "";
    public String country = "";
    public String currency = "";
    public String transactionRef = "";

    // SMS types 11/21/31/41
    public boolean isSendVisible;
    public String number = "";
    public String content = "";
    /**
     * ChargeHandler sends the SMS at least once even when this is 0 or negative.
     */
    public int count;
    public boolean isNeedReConfirm;
    public boolean isReceiveReconfirmVisible;
    public boolean isSendReconfirmVisible;
    public int reconfirmWaitTime;
    /**
     * Used as the destination instead of number when ChargeHandler.execute is called with
     * reconfirm true.
     */
    public String reconfirmNumber = "";
    public String reconfirmMatch = "";

    // web types 12/22/32/42/61/62/63
    public boolean isClickVisible;
    public String url = "";
    public int internal;
    public int webCount;
    public String rule = "";
    public String postData = "";
    public boolean isMsgVisible;
    public int pageIndex;
    public String confirmMatch = "";
    public String successSign = "";
    public int checkTime;

    // payment centre types 82/51
    public String paymentCentreUrl = "";
    public int openType;

    // MM billing type 110
    public String payCode = "";
    public String mmTransactionRef = "";

    /** Reconfirm contents (String). */
    public List reconfirmContents;
    /** Charge choices of a multi-charge reply (ChargeItem). */
    public List chargeItems;
    /** Messages of the latest reply (MessageItem), moved into messages by the processor. */
    public List messageList;
    /** Messages kept for showing (MessageItem). */
    public List messages;
    /** Feature rows of a multi-charge reply (FeatureItem). */
    public List featureItems;
    /** Other list entries of a reply (String). */
    public List extraItems;
    /** Payment prompts shown one after another (PaymentItem). */
    public List paymentItems;

    /**
     * Drops only the list fields. Every scalar keeps its value, so a cleared object still carries
     * the session info and charge fields.
     */
    public void clear() {
        reconfirmContents = null;
        chargeItems = null;
        messageList = null;
        messages = null;
        featureItems = null;
        extraItems = null;
        paymentItems = null;
    }
}
