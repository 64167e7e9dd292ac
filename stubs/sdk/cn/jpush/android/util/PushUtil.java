// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.util;

import android.content.Context;

public class PushUtil {
	public static void prepare(Context context) {
	}
}
