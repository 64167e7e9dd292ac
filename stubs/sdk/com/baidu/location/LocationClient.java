/*
 * Stand-in for the Baidu location SDK (a positioning device service that can't be had here).
 * The position comes from the settings ydsport.latitude and ydsport.longitude (system properties);
 * without them a fix has both values at Double.MIN_VALUE, which the SDK's callers treat as no fix.
 * After start() the listeners get a fix at once on the main thread, then every scan span.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable report = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation fix = new BDLocation(setting("ydsport.latitude"), setting("ydsport.longitude"));
			for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
				l.onReceiveLocation(fix);
			}
			if (option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	public LocationClient(Context context) {
	}

	private static double setting(String name) {
		String v = System.getProperty(name);
		return v == null ? Double.MIN_VALUE : Double.parseDouble(v);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(report);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(report);
	}
}
