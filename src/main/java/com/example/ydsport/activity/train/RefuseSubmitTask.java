/*
 * Submits a refusal for the order in TrainRefuseReasonPupopAct and reports to the activity's
 * refuseHandler, using the codes RefuseHandler switches on. RtCode 1 posts 2001 with Msg, and any
 * other RtCode posts 2002 with Msg. A blank reply or bad JSON posts an empty 2003.
 */
package com.example.ydsport.activity.train;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;
import com.example.ydsport.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

class RefuseSubmitTask implements Runnable {
	final TrainRefuseReasonPupopAct activity;

	RefuseSubmitTask(TrainRefuseReasonPupopAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String target = activity.requestUrl;
		// Parameters are appended with '&', so requestUrl must already contain a '?'.
		target += "&deal_id=" + activity.orderInfo.getBillId();
		target += "&status_id=2";
		// Encoding stops spaces, '&' or non-ASCII characters in the reason from breaking the query
		// string. selectedReason must be set before this runs, as UploadRefuseListener does before
		// it calls submitRefuse.
		target += "&reason=" + URLEncoder.encode(activity.selectedReason);
		String resultJsonStr = SportApiClient.requestWithParams(
				activity.activity, target);
		LogUtil.log("-----request----" + resultJsonStr);
		if (StringUtils.isNotBlank(resultJsonStr)) {
			try {
				JSONObject resultObj = new JSONObject(resultJsonStr);
				int rtCode = resultObj.getInt("RtCode");
				String msg = resultObj.getString("Msg");
				if (rtCode == 1) {
					Message sucMessage = activity.refuseHandler.obtainMessage();
					sucMessage.what = 2001;
					sucMessage.obj = msg;
					activity.refuseHandler.sendMessage(sucMessage);
				} else {
					Message failMsg = activity.refuseHandler.obtainMessage();
					failMsg.what = 2002;
					failMsg.obj = msg;
					activity.refuseHandler.sendMessage(failMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.refuseHandler.sendEmptyMessage(2003);
			}
		} else
			activity.refuseHandler.sendEmptyMessage(2003);
	}
}
