/*
 * Payment result callback for MeMyOrderInfoAct. A success broadcasts cancel_order_success, the
 * same action sent after a cancel, so order lists refresh either way. Failure and pending results
 * are only logged and change nothing on screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;

import com.example.ydsport.utils.LogUtil;

/**
 * 支付结果返回接口
 */
class OrderInfoPayCallback implements com.example.ydsport.activity.call.PayCallback {

    final MeMyOrderInfoAct activity;

    OrderInfoPayCallback(MeMyOrderInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess(String platformOrderId) {
        LogUtil.log("___________onPaySucceed_____________" + platformOrderId);
        // 通知列表更新
        Intent intent = new Intent("cancel_order_success");
        activity.sendBroadcast(intent);
    }

    @Override
    public void onPayFailure(String errorMessage) {
        LogUtil.log("___________onPayFailed_____________" + errorMessage);
    }

    @Override
    public void onPayConfirming(String val) {
        LogUtil.log("___________onPayDealing_____________" + val);
    }
}
