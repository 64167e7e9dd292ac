/*
 * Receives ScheduleScoreTask replies on the adapter's thread: it parses the response as JSON,
 * marks the row at msg.what with setFlag(true) when RtCode is 1, and then broadcasts an "app"
 * intent.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ScheduleHandler extends Handler {
	final ScheduleAdapter adapter;

	ScheduleHandler(ScheduleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		setScheduleResult((String) msg.obj, msg.what);
		// The broadcast goes out whether or not parsing succeeded or RtCode was 1.
		adapter.context.sendBroadcast(new Intent("app"));
	}

	private void setScheduleResult(String result, int i) {
		LogUtil.log("----" + result);
		try {
			JSONObject jsonObj = new JSONObject(result);
			int statusCoe = jsonObj.getInt("RtCode");
			// Any other RtCode, or a JSONException, leaves the row's flag as it was.
			if (statusCoe == 1) {
				adapter.scheduleList.get(i).setFlag(true);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
