// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import android.telephony.PhoneStateListener;

class CellStateListener extends PhoneStateListener {
	final CellCollector collector;

	CellStateListener(CellCollector collector) {
		this.collector = collector;
	}
}
