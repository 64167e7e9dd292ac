/*
 * Printer that writes each received line to the debug log under the shared tag; it never reads the
 * stored view.
 */
package com.obrefen.broadcast.android;

import android.util.Log;
import android.util.Printer;

class Printest implements Printer {
		private static final String TAG = "AcSdk_BroadcastView";

		private final BroadcastView broadcastView;

		Printest(BroadcastView view) {
			broadcastView = view;
		}

		@Override
		public void println(String s) {

			Log.d(TAG,s);
		}
}
