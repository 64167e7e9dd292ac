/*
 * Fetches one player's rating data from activity.playerRateUrl with activity.playerId appended. A
 * non-empty response is posted as 1001 with the text, and otherwise a bare 1002 is sent.
 */
package com.example.ydsport.activity.evaluation;

import android.os.Message;

import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.StringUtils;
import com.example.ydsport.utils.SportApiClient;

class EvaluationPlayerInfoTask implements Runnable {
	final EvaluationPlayerAct activity;
	
	EvaluationPlayerInfoTask(EvaluationPlayerAct activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// The id is appended as plain text, so playerRateUrl must end exactly where the id
		// belongs.
		String requestResult = SportApiClient.requestWithParams(activity.activity,
				activity.playerRateUrl + activity.playerId);
		LogUtil.log("-----request-----" + requestResult);
		if (StringUtils.isNotEmpty(requestResult)) {
			Message msg = activity.handler.obtainMessage();
			msg.what = 1001;
			msg.obj = requestResult;
			activity.handler.sendMessage(msg);
		} else {
			activity.handler.sendEmptyMessage(1002);
		}
	}
}
