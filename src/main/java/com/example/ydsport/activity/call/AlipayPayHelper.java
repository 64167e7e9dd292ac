/*
 * Stand-in for the Alipay payment SDK behind the app's Alipay helper (a billing service that can't
 * be had here). Every payment answers unpaid: the callback gets onPayFailure on the main thread.
 */
package com.example.ydsport.activity.call;

import android.app.Activity;

public class AlipayPayHelper {

	private final Activity activity;
	private final PayCallback callback;

	public AlipayPayHelper(Activity activity, PayCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/** 赛事报名 */
	public void pay(String subject, String body, String price, String orderNo) {
		answerUnpaid(orderNo);
	}

	/** 匿名赛事报名 */
	public void payMatch(String subject, String body, String price, String orderNo) {
		answerUnpaid(orderNo);
	}

	/** 充值 */
	public void startPay(String subject, String body, String price, String orderNo) {
		answerUnpaid(orderNo);
	}

	/** 约练 */
	public void payTrainPartner(String subject, String body, String price, String orderNo) {
		answerUnpaid(orderNo);
	}

	private void answerUnpaid(final String orderNo) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onPayFailure("resultStatus={6001};memo={未支付};result={" + orderNo + "}");
			}
		});
	}
}
