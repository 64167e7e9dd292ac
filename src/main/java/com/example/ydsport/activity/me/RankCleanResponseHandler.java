/*
 * Handles the ranking response on the UI thread. It empties the activity's ranking and score lists
 * and lets parseResponse refill them and set rtCode, score and msg. It then refreshes the adapter
 * and score text, or toasts msg when rtCode is not 1.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.utils.LogUtil;

class RankCleanResponseHandler extends Handler {
	final MeRankCleanActivity activity;

	RankCleanResponseHandler(MeRankCleanActivity rc) {
		activity = rc;
	}

	public void handleMessage(Message message) {

		String res = (String) message.obj;
		if (res == null) {

		} else {
			LogUtil.log("-------------------response-----" + res);
			// Clearing before parsing keeps a repeated response from duplicating rows.
			activity.rankingList.clear();
			activity.scoreDetailList.clear();
			activity.parseResponse(res);
			if (activity.rtCode == 1) {
				activity.adapter.notifyDataSetChanged();
				activity.scoreText.setText("" + activity.score);
			}else{
				Toast.makeText(activity, activity.msg, Toast.LENGTH_LONG).show();
			}
		}
	}
}
