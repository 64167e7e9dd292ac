/* Stand-in for JPush's scan handler (a push service that can't be had here). */
package cn.jpush.android.wifi;

import android.os.Handler;

class ScanHandler extends Handler {
}
