/* Stand-in for JPush's cell state listener (a push service that can't be had here). */
package cn.jpush.android.wifi;

import android.telephony.PhoneStateListener;

class CellStateListener extends PhoneStateListener {
    final CellCollector collector;

    CellStateListener(CellCollector collector) {
        this.collector = collector;
    }
}
