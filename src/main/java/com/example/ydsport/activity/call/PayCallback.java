/*
 * Callback for a payment's outcome, success, failure or still confirming, each with a result
 * string.
 */
package com.example.ydsport.activity.call;

/**
 * 支付结果回调
 */
public interface PayCallback {
	void onPaySuccess(String result);

	void onPayFailure(String result);

	void onPayConfirming(String result);
}
