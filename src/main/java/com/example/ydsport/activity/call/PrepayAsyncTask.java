/*
 * Fetches a prepay id for ActionPayActivity off the main thread. onPreExecute shows a progress
 * dialog. doInBackground posts activity.genProductArgs() to the unifiedorder endpoint and parses
 * the XML reply with activity.parseXml. onPostExecute passes the map to onPrepayResult, which
 * closes the dialog, logs prepay_id, stores the map in activity.prepayResult and calls
 * startWeixinPay.
 */
package com.example.ydsport.activity.call;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.utils.LogUtil;

import java.util.Map;

class PrepayAsyncTask extends AsyncTask {

	final ActionPayActivity activity;
	private ProgressDialog progressDialog;

	PrepayAsyncTask(ActionPayActivity actionPayActivity) {
		super();
		activity = actionPayActivity;
	}

	protected Map<String, String> requestPrepayId(Void... params) {
		
		// The host comes from the ydsport.wxpayHost system property and falls back to the default
		// shown when the property is unset.
		String url = System.getProperty("ydsport.wxpayHost", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
		String entity = activity.genProductArgs();
		LogUtil.log((new StringBuilder(
				"-----------------------entity------------------------"))
				.append(entity).toString());
		Log.e("orion", entity);
		byte response[] = HttpPostUtil.post(url, entity);
		// The bytes are decoded with the platform default charset.
		String content = new String(response);
		Log.e("orion", content);
		Map<String, String> map = activity.parseXml(content);
		return map;
	}

	protected void onPrepayResult(Map<String, String> map) {
		
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// A reply without prepay_id appends the text "null" here.
		activity.signLog.append((new StringBuilder("prepay_id\n"))
				.append((String) map.get("prepay_id")).append("\n\n")
				.toString());
		activity.prepayResult = map;
		activity.startWeixinPay();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return requestPrepayId((Void[]) params);
	}

	@Override
	protected void onCancelled() {

		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object obj) {

		onPrepayResult((Map) obj);
	}

	@Override
	protected void onPreExecute() {

		progressDialog = ProgressDialog.show(activity, activity.getString(R.string.app_tip),
				activity.getString(R.string.getting_prepayid));
	}
}
