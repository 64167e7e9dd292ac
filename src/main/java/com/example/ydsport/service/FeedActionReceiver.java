/*
 * YDService's receiver: an upgrade request starts the APK download of the given version; a new
 * or resent feed is handed to the service to be stored and sent.
 */
package com.example.ydsport.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.CfMainDto;
import com.example.ydsport.bean.YDVersion;

class FeedActionReceiver extends BroadcastReceiver {
	final YDService service;

	FeedActionReceiver(YDService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.ydsport.action.upgrade.client".equals(action)) {
			ApkUpdater.getInstance().download((YDVersion) intent.getSerializableExtra("YDVersion"));
		} else {
			service.startCfFeed((CfMainDto) intent.getSerializableExtra("cfMainDto"));
		}
	}
}
