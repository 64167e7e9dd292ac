// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WifiScanReceiver extends BroadcastReceiver {
	final WifiScanController controller;

	WifiScanReceiver(WifiScanController controller) {
		this.controller = controller;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		controller.setWifiData(controller.wifiCollector.collectScanResults());
	}
}
