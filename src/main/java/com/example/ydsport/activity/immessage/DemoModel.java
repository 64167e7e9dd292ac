/*
 * Stores the chat speaker setting in the private 'chat_settings' preferences file.
 */
package com.example.ydsport.activity.immessage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天设置 (扬声器)
 */
public class DemoModel {

	private static final String KEY_SPEAKER = "shared_key_setting_speaker";

	private final SharedPreferences preferences;

	DemoModel(Context context) {
		preferences = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
	}

	public void setSpeakerEnabled(boolean enabled) {
		// commit writes synchronously, so a read right after sees the new value.
		preferences.edit().putBoolean(KEY_SPEAKER, enabled).commit();
	}

	public boolean isSpeakerEnabled() {
		// The speaker counts as on until the user turns it off.
		return preferences.getBoolean(KEY_SPEAKER, true);
	}
}
