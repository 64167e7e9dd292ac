/*
 * On its looper, receives progress messages and passes the current position and duration, read
 * from Bundle keys "2" and "1", to the activity's updateTime.
 */
package com.example.ydsport.activity.live;

import android.os.Handler;
import android.os.Message;

class PlayVideoProgressHandler extends Handler {

	final PlayVideoAct activity;

	PlayVideoProgressHandler(PlayVideoAct act) {
		activity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1001:
				// 更新时间
				int duration = msg.getData().getInt("1");
				int currentPosition = msg.getData().getInt("2");
				activity.updateTime(currentPosition, duration);
				break;
		}
	}

}
