// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.data;

public class NotificationMessage extends PushMessage {
	public boolean fromIntent;
}
