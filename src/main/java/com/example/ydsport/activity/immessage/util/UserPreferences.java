/*
 * Lazily created singleton that saves the current chat user's nickname and avatar in the private
 * 'saveInfo' preferences file, using the application object as context.
 */
package com.example.ydsport.activity.immessage.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.ydsport.utils.Application_ttd;

/**
 * 聊天用户信息的本地保存 (昵称、头像)
 */
public class UserPreferences {

	private static final String PREFS_NAME = "saveInfo";
	private static final String KEY_CURRENT_USER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
	private static final String KEY_CURRENT_USER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";

	private static UserPreferences instance;
	private final SharedPreferences preferences;

	private UserPreferences(Context context) {
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized UserPreferences getInstance() {
		if (instance == null) {
			instance = new UserPreferences(Application_ttd.getInstance());
		}
		return instance;
	}

	public void setCurrentUserNick(String nick) {
		// commit writes synchronously, so the getters see the new value at once.
		preferences.edit().putString(KEY_CURRENT_USER_NICK, nick).commit();
	}

	public String getCurrentUserNick() {
		// Null means no nickname has been saved or it was removed.
		return preferences.getString(KEY_CURRENT_USER_NICK, null);
	}

	public void setCurrentUserAvatar(String avatar) {
		preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).commit();
	}

	public String getCurrentUserAvatar() {
		return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
	}

	public void removeCurrentUserInfo() {
		// Both keys go in one edit and one commit, and other entries in 'saveInfo' stay;
		// ChatStore.reset calls this before a user switch.
		preferences.edit().remove(KEY_CURRENT_USER_NICK).remove(KEY_CURRENT_USER_AVATAR).commit();
	}
}
