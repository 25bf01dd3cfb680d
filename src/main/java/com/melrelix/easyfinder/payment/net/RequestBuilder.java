/*
 * Serialises one request as flat XML. It writes a Command element, then one element per
 * ContentValues entry in iteration order, then SessionInfo when AppValues is given, and finally a
 * fixed set of stored payment settings. Those settings are sent on every request, each falling
 * back to its default. Only &, < and > are escaped in element text, and element names are written
 * as given, so keys must already be valid XML names.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.ContentValues;
import android.content.Context;

import com.melrelix.easyfinder.core.ReferrerSettingKey;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingKey;
import com.melrelix.easyfinder.core.SettingsStore;

import java.util.Map;

/**
 * Builds the request XML for the app server: the request id as Command, every request field of the
 * ContentValues as an element, the session info of the last reply and the stored payment state
 * (selected charge, in-app purchase lists, carrier order state, install referrer).
 */
public class RequestBuilder {

    private final ContentValues mContents;
    private final Context mContext;
    private final AppValues mAppValues;
    private final int mCommand;

    public RequestBuilder(ContentValues contents, Context context, AppValues appValues, int command) {
        mContents = contents;
        mContext = context;
        mAppValues = appValues;
        mCommand = command;
    }

    public String build() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Request>\n");
        append(xml, "Command", String.valueOf(mCommand));
        // A null value becomes an empty element; any other value goes through String.valueOf, so 5
        // under Key becomes <Key>5</Key>.
        for (Map.Entry<String, Object> entry : mContents.valueSet()) {
            append(xml, entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        // Without AppValues, no SessionInfo element is written at all, rather than an empty one.
        if (mAppValues != null) {
            append(xml, "SessionInfo", mAppValues.sessionInfo);
        }

        SettingsStore settings = ServiceLocator.get(mContext).paymentSettings;
        append(xml, "SelectedChargeId", settings.getString(SettingKey.selectedChargeId, ""));
        // IsMandatory defaults to N, while the other settings default to an empty string.
        append(xml, "IsMandatory", settings.getString(SettingKey.isMandatory, "N"));
        append(xml, "TransactionRef", settings.getString(SettingKey.transactionRef, ""));
        append(xml, "TransactionList", settings.getString(SettingKey.transactionList, ""));
        append(xml, "Signature", settings.getString(SettingKey.signature, ""));
        append(xml, "AndroidMarketJson", settings.getString(SettingKey.androidMarketJson, ""));
        append(xml, "NQOrderId", settings.getString(SettingKey.NQOrderId, ""));
        append(xml, "MMOrderId", settings.getString(SettingKey.MMOrderId, ""));
        append(xml, "MMPaySuccess", settings.getString(SettingKey.MMPaySuccess, ""));
        append(xml, "MMFailedReason", settings.getString(SettingKey.MMFailedReason, ""));
        append(xml, "Referrer", ServiceLocator.get(mContext).referrerSettings.getString(ReferrerSettingKey.installReferrrer, ""));
        xml.append("</Request>\n");
        return xml.toString();
    }

    private static void append(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append(">\n");
    }

    /**
     * Example: a<b&c becomes a&lt;b&amp;c. The & is replaced first so the entities added
     * afterwards are not escaped a second time.
     */
    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
