// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.data;

import java.io.Serializable;

public class PushMessage implements Serializable {
	public String messageId;

	public boolean isFile() {
		return false;
	}
}
