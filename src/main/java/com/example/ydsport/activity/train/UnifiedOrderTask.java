/*
 * Requests a WeChat Pay prepay id for TrainOriderActivity. onPreExecute shows a progress dialog.
 * doInBackground posts the XML that the activity built to the unifiedorder endpoint and parses the
 * XML reply into a map. onPostExecute closes the dialog, logs prepay_id into signLog, stores the
 * map as prepayResult, and only then calls preparePayRequest.
 */
package com.example.ydsport.activity.train;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.ydsport.R;
import com.example.ydsport.activity.call.HttpPostUtil;
import com.example.ydsport.utils.LogUtil;

import java.util.Map;

class UnifiedOrderTask extends AsyncTask<Void, Void, Map<String, String>> {

	private ProgressDialog progressDialog;
	final TrainOriderActivity activity;

	UnifiedOrderTask(TrainOriderActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Map<String, String> doInBackground(Void... params) {
		// The ydsport.wxpayHost system property can override the host; if it is unset, the default
		// host is used, and "/pay/unifiedorder" is appended either way.
		String url = System.getProperty("ydsport.wxpayHost", "https://api.mch.weixin.qq.com") + "/pay/unifiedorder";
		String entity = activity.buildUnifiedOrderXml();
		LogUtil.log("-----------------------entity------------------------"+entity);
		Log.e("orion", entity);

		byte[] buf = HttpPostUtil.post(url, entity);
		String content = new String(buf);
		Log.e("orion", content);
		return activity.parseXmlToMap(content);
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
	protected void onPostExecute(Map<String, String> result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		activity.signLog.append("prepay_id" + "\n" + result.get("prepay_id")
				+ "\n\n");
		activity.prepayResult = result;
		activity.preparePayRequest();
	}
}
