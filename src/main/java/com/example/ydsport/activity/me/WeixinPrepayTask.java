/*
 * Requests a prepay order from the WeChat Pay unified-order endpoint and hands the result back to
 * MeRechargeActivity. onPreExecute shows a progress dialog. doInBackground posts the XML from
 * buildUnifiedOrderXml and parses the reply with parseXmlToMap. onPostExecute dismisses the
 * dialog, logs prepay_id into signLog, stores the map as resultMap and calls requestWxPay.
 */
package com.example.ydsport.activity.me;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.HttpPostUtil;
import com.example.ydsport.utils.LogUtil;

import java.util.Map;

class WeixinPrepayTask extends AsyncTask<Void, Void, Map<String, String>> {
	private ProgressDialog progressDialog;
	final MeRechargeActivity activity;

	WeixinPrepayTask(MeRechargeActivity ms) {
		activity = ms;
	}

	protected Map<String, String> requestPrepayId(Void... params) {
		String url = System.getProperty("ydsport.wxpayHost", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";

		String entity = activity.buildUnifiedOrderXml();

		LogUtil.log("-----------------------entity------------------------"+entity);

		Log.e("orion", entity);

		byte[] buf = HttpPostUtil.post(url, entity);
		// The reply bytes are decoded with the platform's default charset.
		String content = new String(buf);
		Log.e("orion", content);
		return activity.parseXmlToMap(content);
	}

	@Override
	protected void onPostExecute(Map<String, String> result) {
		onPrepayResult(result);
	}

	protected void onPrepayResult(Map<String, String> result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		activity.signLog.append("prepay_id" + "\n" + result.get("prepay_id") + "\n\n");
		activity.resultMap = result;
		// resultMap is assigned before requestWxPay runs, so that method sees this reply.
		activity.requestWxPay();
	}

	@Override
	protected void onPreExecute() {
		progressDialog = ProgressDialog.show(activity,
				activity.getString(R.string.app_tip),
				activity.getString(R.string.getting_prepayid));
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Map<String, String> doInBackground(Void... params) {
		return requestPrepayId(params);
	}
}
