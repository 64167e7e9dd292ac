/*
 * Submits the evaluation by requesting activity.submitUrl, then posts 3001 with a non-empty
 * response or a bare 3002; EvaluationPlayerHandler treats a positive RtCode as a successful
 * submit.
 */
package com.example.ydsport.activity.evaluation;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.SportApiClient;

class EvaluationSubmitTask implements Runnable {
	final EvaluationPlayerAct activity;
	
	EvaluationSubmitTask(EvaluationPlayerAct activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		String requestResult = SportApiClient.requestWithParams(activity.activity,
				activity.submitUrl);
		LogUtil.log("-----request-----" + requestResult);
		if (StringUtils.isNotEmpty(requestResult)) {
			Message msg = activity.handler.obtainMessage();
			msg.what = 3001;
			msg.obj = requestResult;
			activity.handler.sendMessage(msg);
		} else {
			activity.handler.sendEmptyMessage(3002);
		}
	}
}
