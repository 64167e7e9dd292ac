// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android;

import android.content.Context;

public class SdkState {
	/** The stand-in has no push connection to prepare: the receiver may always run. */
	public static boolean isReady(Context context) {
		return context != null;
	}
}
