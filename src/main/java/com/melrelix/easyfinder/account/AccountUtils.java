package com.melrelix.easyfinder.account;

import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Handler;

import com.melrelix.easyfinder.core.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;

public class AccountUtils {

    /**
     * Returns the UTF-8 body only on HTTP 200. Any other status or exception returns null. The
     * client is always closed in finally.
     */
    public static String httpGet(String urlStr) {
        // 查询参数中可能带有令牌，不写入日志
        int queryStart = urlStr == null ? -1 : urlStr.indexOf('?');
        Logger.debug("Utils", "urlStr:" + (queryStart >= 0 ? urlStr.substring(0, queryStart) : urlStr));
        CloseableHttpClient httpClient = HttpClientFactory.newClient();
        try {
            HttpGet httpGet = new HttpGet(urlStr);
            HttpResponse response = httpClient.execute(httpGet);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return EntityUtils.toString(response.getEntity(), "UTF-8");
            } else {
                // A non-200 body is read only so it can be logged.
                String jsonStr = EntityUtils.toString(response.getEntity(), "UTF-8");
                Logger.debug("Utils", "responseCode:" + response.getStatusLine().getStatusCode());
                Logger.debug("Utils", "jsonStr:" + jsonStr);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                httpClient.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The add-account request runs on its own thread. A new account comes back as message 1 to
     * handler.
     */
    public static void addGoogleAccount(Activity activity, Handler handler) {
        AccountManager accountManager = AccountManager.get(activity);
        AccountAddThread thread = new AccountAddThread(accountManager, activity, handler);
        thread.start();
    }
}
