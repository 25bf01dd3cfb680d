package com.melrelix.easyfinder.account;

import android.os.AsyncTask;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onPreExecute marks loading and shows progress. The fetch runs in the background, and
 * onPostExecute then parses the result and logs in on the main thread.
 */
class FetchUserInfoTask extends AsyncTask<Object, Object, Object> {

    final OAuthProcessor processor;

    FetchUserInfoTask(OAuthProcessor processor) {
        this.processor = processor;
    }

    private String response;

    @Override
    protected Object doInBackground(Object... params) {
        response = processor.fetchGoogleUserInfo();
        return null;
    }

    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // 解析json
            if (!TextUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                // The JSON "id" becomes the account id and must be present; otherwise the
                // JSONException skips login, shows the error and ends the sign-in.
                String userId = json.getString("id");
                String nickName = "";
                // "name" is optional; if it is missing, no nick name is set on the account.
                try {
                    nickName = json.getString("name");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PlatformAccount account = new PlatformAccount();
                if (!TextUtils.isEmpty(nickName)) {
                    account.setNickName(nickName);
                }
                account.setId(userId);
                account.setToken(processor.authToken);
                account.setEmail(processor.account.name);
                account.setType("GMAIL");

                // Saved as type 3 with a null nick name. Email and account name are both the
                // device account name.
                processor.saveAccountInfo(3, userId, processor.authToken,
                        processor.account.name, null, processor.account.name);
                if (OAuthProcessor.sActiveSession != null) {
                    OAuthProcessor.sActiveSession.login(103, account);
                    processor.loginType = 3;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            processor.showError();
            processor.dismissProgress();
            OAuthProcessor.cancelAuth();
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();
        OAuthProcessor.sLoading = true;
        processor.showProgress();
    }
}
