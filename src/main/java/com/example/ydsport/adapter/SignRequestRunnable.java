/*
 * Runs on a worker thread started by fetchSignData, builds the request URL for the adapter's
 * selected row, and posts the raw response to the adapter's handler.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.LogUtil;
import com.example.ydsport.utils.SportApiClient;

class SignRequestRunnable implements Runnable {

	final ActionMySignAdapter adapter;

	SignRequestRunnable(final ActionMySignAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// matchType 1 uses the Match endpoint with m=15 and 0 the MatchLite endpoint with m=31; an
		// id of 42 with type 0 requests .../Match/MatchLite.ashx?m=31&matchId=42. Other values
		// leave url as it was.
		if (Application_ttd.getInstance().matchType == 1) {
			adapter.url = AppConfig.baseUrl + "/match/Match.ashx?m=15&matchId="
					+ adapter.dataList.get(adapter.selectedPosition).getId();
		} else if (Application_ttd.getInstance().matchType == 0) {
			adapter.url = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=31&matchId="
					+ adapter.dataList.get(adapter.selectedPosition).getId();
		}
		LogUtil.log("-----------me Paath----------" + adapter.url);
		String str8 = SportApiClient.requestWithParams(adapter.context, adapter.url);
		// The response travels in msg.obj; SignDataHandler skips parsing and navigation when it is
		// null.
		Message msg8 = adapter.handler.obtainMessage();
		msg8.obj = str8;
		adapter.handler.sendMessage(msg8);
	}
}
