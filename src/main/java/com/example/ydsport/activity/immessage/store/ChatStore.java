/*
 * Eagerly created singleton whose reset clears the stored chat nickname and avatar through
 * UserPreferences; it is synchronized so overlapping resets run one at a time.
 */
package com.example.ydsport.activity.immessage.store;

import com.example.ydsport.activity.immessage.util.UserPreferences;

/**
 * 本地聊天数据
 */
public class ChatStore {

	private static final ChatStore instance = new ChatStore();

	private ChatStore() {
	}

	public static ChatStore getInstance() {
		return instance;
	}

	/** 切换账号前清除上一个用户的本地信息 */
	public synchronized void reset() {
		UserPreferences.getInstance().removeCurrentUserInfo();
	}
}
