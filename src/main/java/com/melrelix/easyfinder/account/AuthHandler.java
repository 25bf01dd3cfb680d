package com.melrelix.easyfinder.account;

import android.accounts.Account;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.service.MainService;

/**
 * Bound to the looper of the thread that built the OAuthProcessor. Turns add-account and login
 * messages into UI, broadcast and tracking steps.
 */
class AuthHandler extends Handler {

    final OAuthProcessor processor;

    AuthHandler(OAuthProcessor processor) {
        this.processor = processor;
    }

    /**
     * Dismisses progress and drops the shared session. After any outcome, a new OAuthProcessor is
     * needed to try again.
     */
    private void finishAuthFlow() {
        processor.dismissProgress();
        OAuthProcessor.cancelAuth();

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 新添加的账户
                // msg.obj must be an Account, as sent by AddAccountCallback.
                processor.account = (Account) msg.obj;
                new FetchUserInfoTask(processor).execute();
                break;
            case 310: // 登录结果
                // arg1 0 is success and 1 or 2 are failures. Any other value changes nothing, so
                // progress stays up.
                switch (msg.arg1) {
                    case 0:
                        finishAuthFlow();
                        if (SignInChoiceActivity.sFromGuide || SignInChoiceActivity.sFromSettings
                                || SignInChoiceActivity.sFromRelogin) {
                            Intent intent = new Intent("com.nq.action.SIGN_IN_OK");
                            processor.activity.sendBroadcast(intent);
                        }
                        // The finish broadcast is sent on every success. The sign-in-OK broadcast
                        // is sent only when entry came from guide, settings or relogin.
                        Intent finishIntent = new Intent("com.melrelix.action.FINISH_ACTIVITY");
                        processor.activity.sendBroadcast(finishIntent);
                        final String FIELD_SIGN_IN = "1110";
                        // 1 is logged on every success, then 2, 3 or 4 for loginType 1, 2 or 3.
                        // Google (type 3) logs 1 and 4; Weibo (type 4) logs only 1.
                        EventLog.logInt(FIELD_SIGN_IN, 1);
                        EventTracker.logEvent(processor.activity, FIELD_SIGN_IN, "1");
                        switch(processor.loginType) {
                        case 1:
                            EventLog.logInt(FIELD_SIGN_IN, 2);
                            EventTracker.logEvent(processor.activity, FIELD_SIGN_IN, "2");
                            break;
                        case 2:
                            EventLog.logInt(FIELD_SIGN_IN, 3);
                            EventTracker.logEvent(processor.activity, FIELD_SIGN_IN, "3");
                            break;
                        case 3:
                            EventLog.logInt(FIELD_SIGN_IN, 4);
                            EventTracker.logEvent(processor.activity, FIELD_SIGN_IN, "4");
                            break;
                        default:
                            break;
                            
                        }
                        // Command 22 is sent to MainService after every successful sign-in.
                        Intent intent = MainService.createCommandIntent(processor.activity, 22);
                        processor.activity.startService(intent);
                        break;
                    case 1:
                    case 2:
                        processor.showError();
                        finishAuthFlow();
                        break;
                    default:
                        break;
                }
                break;
            case 311: // 登录出错
                processor.showError();
                finishAuthFlow();
                break;

            default:
                break;
        }
    }
}
