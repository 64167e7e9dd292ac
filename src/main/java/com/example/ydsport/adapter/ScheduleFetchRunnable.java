package com.example.ydsport.adapter;

import android.os.Message;

import com.example.ydsport.utils.SportApiClient;

class ScheduleFetchRunnable implements Runnable {

	final ActionMySignAdapter adapter;
	final int discover;
	ScheduleFetchRunnable(ActionMySignAdapter adapter, int discover) {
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
