/*
 * Requests data using the adapter's teamName field as parameters, not a value of its own. It posts
 * the response to loadHandler with msg.what set to discover, so the receiver gets that number back
 * with the response.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ScheduleFetchRunnable implements Runnable {

	final SignListAdapter adapter;
	final int discover;
	ScheduleFetchRunnable(SignListAdapter adapter, int discover) {
		this.adapter = adapter;
		this.discover = discover;
	}

	@Override
	public void run() {
		String response = SportApiClient.requestWithParams(adapter.context, adapter.teamName);
		Message msg = adapter.loadHandler.obtainMessage();
		msg.obj = response;
		msg.what = discover;
		adapter.loadHandler.sendMessage(msg);

	}

}
