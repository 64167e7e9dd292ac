/* Stand-in for JPush's wifi collector (a push service that can't be had here): the access points in view. */
package cn.jpush.android.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.json.JSONArray;
import org.json.JSONException;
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
        JSONArray array = new JSONArray();
        try {
            for (ScanResult r : wifiManager.getScanResults()) {
                array.put(new JSONObject().put("bssid", r.BSSID).put("level", r.level));
            }
        } catch (JSONException | SecurityException e) {
            e.printStackTrace();
        }
        return array;
    }
}
