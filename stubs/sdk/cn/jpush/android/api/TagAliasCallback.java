// Stand-in for the JPush push SDK (a push service, not rebuilt): only the members the app calls.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
