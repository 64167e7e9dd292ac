/*
 * Background service that, once created, listens for three broadcast actions through
 * FeedActionReceiver and can send a CfMainDto on a new thread through FeedSendTask. The receiver
 * is registered in onCreate and unregistered in onDestroy, so those two calls must stay paired. A
 * FeedMessageHandler is created with the service.
 */
package com.example.ydsport.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.utils.LogUtil;

public class YDService extends Service {

	Context context;

	Handler handler = new FeedMessageHandler(this);
	private FeedActionReceiver receiver = new FeedActionReceiver(this);

	private void registerUpdateReceiver() {

		IntentFilter updateReceiverFilter = new IntentFilter();
		updateReceiverFilter.addAction("com.ydsport.action.upgrade.client");
		updateReceiverFilter.addAction("com.ydsport.action.cf.create.feed");
		updateReceiverFilter.addAction("com.ydsport.action.cf.create.feed.again");

		// Registers on the context field, which onCreate sets just before calling this method.
		context.registerReceiver(receiver, updateReceiverFilter);
	}

	void startCfFeed(CfMainDto dto) {
		// Each call starts a separate thread, and nothing here limits how many run at once.
		new Thread(new FeedSendTask(this, dto)).start();
	}

	private void unregisterUpdateReceiver() {
		unregisterReceiver(receiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		context = this;
		LogUtil.log("--------------------registerReceiver");
		registerUpdateReceiver();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterUpdateReceiver();
		this.stopSelf();
	}

	/**
	 * Joins the entries with "|" between them and then removes every double quote. For {"a","b"}
	 * the result is a|b, and null or empty input gives an empty string.
	 */
	String joinStrings(String[] array) {
		String string = "";
		if (array != null) {
			if (array.length > 0) {
				StringBuffer buffer = new StringBuffer();
				int length = array.length;
				for (int i = 0; i < length; i++) {
					if (i != length - 1) {
						buffer.append(array[i] + "|");
					} else {
						buffer.append(array[i]);
					}
				}
				string = buffer.toString().replaceAll("\"", "");
				Log.e("tag", "---buffer-----" + string);
			}
		} else {
			string = "";
		}
		return string;
	}

}
