/* Stand-in for the Hyphenate IM SDK (its chat server can't be had here): groups. The app has no group chats, so there is nothing to load. */
package com.hyphenate.chat;

public class EMGroupManager {
	public void loadAllGroups() {
	}
}
