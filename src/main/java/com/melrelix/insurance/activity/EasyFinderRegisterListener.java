/*
 * Implements EnterCheckListener for the home activity and keeps a reference to it; onCheckResult
 * has an empty body, so a reported result changes nothing.
 */
package com.melrelix.insurance.activity;

import com.melrelix.insurance.charge.flow.EnterCheckListener;

class EasyFinderRegisterListener implements EnterCheckListener {
    final EasyFinderHomeActivity activity;
    EasyFinderRegisterListener(EasyFinderHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCheckResult(int result) {
    }
}
