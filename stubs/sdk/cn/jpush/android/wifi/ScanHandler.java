// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.wifi;

import android.os.Handler;

class ScanHandler extends Handler {
}
