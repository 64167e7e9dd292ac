/*
 * Lazily created singleton that gives access to the chat SDK's login state and logout, plus the
 * current user's profile holder and the chat settings, each built on first use.
 */
package com.example.ydsport.activity.immessage;

import com.example.ydsport.activity.immessage.account.CurrentUserManager;
import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 环信聊天帮助类: 登录状态、当前用户、设置、退出
 */
public class ChatHelper {

	private static ChatHelper instance;

	private CurrentUserManager userManager;
	private DemoModel model;
	private String currentUserName;

	private ChatHelper() {
	}

	public static synchronized ChatHelper getInstance() {
		if (instance == null) {
			instance = new ChatHelper();
		}
		return instance;
	}

	/** 是否已登录聊天服务器 */
	public boolean isLoggedIn() {
		return EMClient.getInstance().isLoggedInBefore();
	}

	public void setCurrentUserName(String username) {
		currentUserName = username;
	}

	/** 当前用户的昵称和头像 */
	public synchronized CurrentUserManager getUserProfile() {
		// Creation happens inside the synchronized method, so concurrent first calls share one
		// instance.
		if (userManager == null) {
			userManager = new CurrentUserManager();
		}
		return userManager;
	}

	public synchronized DemoModel getModel() {
		if (model == null) {
			// The model's preferences come from the application object, not from any activity.
			model = new DemoModel(Application_ttd.getInstance());
		}
		return model;
	}

	/** 退出登录 */
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		// The profile is reset before the SDK logout starts, so it is cleared even if the logout
		// callback later reports failure.
		getUserProfile().reset();
		EMClient.getInstance().logout(unbindDeviceToken, callback);
	}
}
