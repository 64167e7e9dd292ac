/*
 * Reacts to payment outcomes for ActionPayActivity. Confirming and failure results are only
 * logged, while success broadcasts "pay", the action that both PayFinishReceiver and
 * ActionReceiver react to.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.util.Log;

import com.example.ydsport.utils.LogUtil;

class PayResultCallback implements PayCallback {
	
	final ActionPayActivity activity;

	PayResultCallback(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	@Override
	public void onPayConfirming(String result) {

		LogUtil.log("___________onPayDealing_____________" + result);
	}

	@Override
	public void onPayFailure(String result) {

		LogUtil.log("___________onPayFailed_____________" + result);
	}

	@Override
	public void onPaySuccess(String result) {

		LogUtil.log("___________onPaySucceed_____________" + result);
		activity.sendBroadcast(new Intent("pay"));
		// When activity.useAlipay is false, the match id, mpc id, price and order number are
		// joined into one report line, which is logged and passed to sendErrorMail.
		if (!activity.useAlipay) {
			String report = "paybyali---match_id=" + activity.matchId + "--mapc_id="
					+ activity.mpcId + "--money=" + activity.price + "--order=" + activity.orderNum;
			Log.e("nimingpay", report);
			activity.sendErrorMail(report);
		}
	}
}
