/*
 * Runs MySetAct's update check for a newer version: ApkUpdater fetches the version info and the
 * version handler opens UpdateAct, which downloads and installs the APK.
 */
package com.example.ydsport.activity.me;

import com.example.ydsport.service.ApkUpdater;

class DownloadUpdateTask implements Runnable {
	final MySetAct activity;

	DownloadUpdateTask(MySetAct activity, int newVersionCode) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApkUpdater.getInstance().requestVersion(true, activity.versionHandler);
	}
}
