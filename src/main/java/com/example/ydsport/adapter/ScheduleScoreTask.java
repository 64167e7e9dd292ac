/*
 * Background job started by fetchInBackground: it makes a blocking SportApiClient request for the
 * URL and posts the raw reply string to the adapter's handler, with the row position in what.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ScheduleScoreTask implements Runnable {

	final ScheduleAdapter adapter;
	private String url;
	private int position;
	ScheduleScoreTask(ScheduleAdapter adapter, String urlStr,int position) {
		this.adapter = adapter;
		this.url = urlStr;
		this.position = position;
	}

	@Override
	public void run() {
		String result = SportApiClient.requestWithParams(adapter.context, url);
		// obtainMessage draws from the shared message pool and sets this handler as the target.
		Message msg = adapter.handler.obtainMessage();
		msg.obj = result;
		msg.what = position;
		adapter.handler.sendMessage(msg);
	}
}
