/* Stand-in for JPush's wifi scan receiver (a push service that can't be had here): a finished scan ends the wait. */
package cn.jpush.android.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class WifiScanReceiver extends BroadcastReceiver {
    final WifiScanController controller;

    WifiScanReceiver(WifiScanController controller, byte unused) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.waitingForScan = false;
    }
}
