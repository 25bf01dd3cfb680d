package com.melrelix.easyfinder.payment.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.melrelix.easyfinder.core.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Verifies the market's signature over a purchase-state change and reads its orders. Data whose
 * signature does not verify against the app's market public key, or whose nonce this app did not
 * send, gives null.
 */
public class PurchaseParser {

    /** The app's market public key (base64 X.509); none ships with this build. */
    static final String PUBLIC_KEY = "";

    private static final HashSet<Long> nonces = new HashSet<Long>();

    static synchronized long addNonce(long nonce) {
        nonces.add(nonce);
        return nonce;
    }

    public static ArrayList parse(String signedData, String signature, Context context) {
        if (signedData == null || !verify(signedData, signature)) {
            Logger.warn("Payment", "purchase signature not verified");
            return null;
        }
        try {
            JSONObject json = new JSONObject(signedData);
            long nonce = json.optLong("nonce");
            synchronized (PurchaseParser.class) {
                if (!nonces.remove(nonce)) {
                    return null;
                }
            }
            ArrayList<Purchase> purchases = new ArrayList<Purchase>();
            JSONArray orders = json.optJSONArray("orders");
            for (int i = 0; orders != null && i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                purchases.add(new Purchase(PurchaseState.valueOf(order.getInt("purchaseState")),
                        order.has("notificationId") ? order.getString("notificationId") : null,
                        order.optString("productId")));
            }
            return purchases;
        } catch (Exception e) {
            Logger.error("Payment", "purchase data: " + e);
            return null;
        }
    }

    static boolean verify(String signedData, String signature) {
        if (TextUtils.isEmpty(PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
