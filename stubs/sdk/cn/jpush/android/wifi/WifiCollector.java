// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.json.JSONArray;
import org.json.JSONObject;

class WifiCollector {
	private final WifiManager wifiManager;

	WifiCollector(Context context) {
		wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	WifiManager getWifiManager() {
		return wifiManager;
	}

	boolean isWifiEnabled() {
		return wifiManager != null && wifiManager.isWifiEnabled();
	}

	JSONArray collectScanResults() {
		JSONArray result = new JSONArray();
		try {
			for (ScanResult r : wifiManager.getScanResults()) {
				result.put(new JSONObject().put("bssid", r.BSSID).put("level", r.level));
			}
		} catch (Exception e) {
			// no scan results without permission
		}
		return result;
	}
}
