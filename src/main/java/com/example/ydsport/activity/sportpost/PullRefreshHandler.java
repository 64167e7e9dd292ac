/*
 * Ends the pull list's refresh state when it receives message code 1; other codes are ignored.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

class PullRefreshHandler extends Handler{

	final CFMainActivity activity;
	
	PullRefreshHandler(CFMainActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.pullListView.stopRefresh();
		}
	};
}
