/*
 * Takes the response string posted to it; when the string is not null, it is stored as
 * uploadedCoverUrl and passed to submitRequest, and a null result is dropped.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

class MainResultHandler extends Handler {

	final CFMainActivity activity;

	MainResultHandler(CFMainActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		String json = (String) msg.obj;
		if (json != null) {
			activity.uploadedCoverUrl = json;
			activity.submitRequest(json);
		}
	}
}
