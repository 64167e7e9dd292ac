/*
 * Receives payment results for ActionMoneyPayActivity. Success broadcasts the pay action, which
 * PayReceiver and SignReceiver react to by finishing their activities. Failure and pending results
 * are only logged and leave the screen open.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

class PayDialogCallback implements PayCallback {
    final ActionMoneyPayActivity activity;

    PayDialogCallback(ActionMoneyPayActivity param) {
        this.activity = param;
    }

    @Override
    public void onPaySuccess(String paramString) {
        LogUtil.log("___________onPaySucceed_____________" + paramString);
        this.activity.sendBroadcast(new Intent("pay"));
    }

    @Override
    public void onPayFailure(String paramString) {
        LogUtil.log("___________onPayFailed_____________" + paramString);
    }

    @Override
    public void onPayConfirming(String paramString) {
        LogUtil.log("___________onPayDealing_____________" + paramString);
    }
}
