/*
 * Runs a SportApiClient request with the given data and posts the response string to the adapter's
 * refreshHandler in msg.obj, leaving msg.what at its default of 0.
 */
package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class RequestRunnable2 implements Runnable {

	final SignListAdapter adapter;
	final String data;

	RequestRunnable2(SignListAdapter adapter, String data) {
		this.adapter = adapter;
		this.data = data;
	}

	@Override
	public void run() {
		String response = SportApiClient.requestWithParams(adapter.context, data);

		Message msg = adapter.refreshHandler.obtainMessage();
		msg.obj = response;
		adapter.refreshHandler.sendMessage(msg);
	}

}
