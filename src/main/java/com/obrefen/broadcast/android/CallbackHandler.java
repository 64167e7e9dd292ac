/*
 * Handler built with the no-argument constructor, so it binds to the Looper of the thread that
 * creates it and needs that thread to have one.
 */
package com.obrefen.broadcast.android;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Logs the callback messages it receives; no message type is handled yet.
 */
class CallbackHandler extends Handler {

	private static final String TAG = "AcSdk_BroadcastView";

	private final BroadcastView broadcastView;

	CallbackHandler(BroadcastView view) {
		super();
		broadcastView = view;
	}
	
	@Override
	public void handleMessage(Message msg) {

		// Only what and arg1 reach the log; obj and arg2 are never read.
		Log.i(TAG, "receive callback message:" + msg.what + ", arg1:" + msg.arg1);

		switch (msg.what) {

		}
	}
	
}
