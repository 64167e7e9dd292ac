/*
 * Reloads the profile when the update-success broadcast arrives. It reads the LoginDto from
 * UserSession, substitutes an empty LoginDto if none is stored, and rebuilds the screen with
 * initAll.
 */
package com.example.ydsport.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.ydsport.bean.LoginDto;
import com.example.ydsport.utils.UserSession;

class MyBaseMessageUpdateReceiver extends BroadcastReceiver {
	final MyBaseMessageAct activity;

	MyBaseMessageUpdateReceiver(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.ydsport.action.update_my_base_message_success")) {
			activity.loginDto = UserSession.getLoginDto();
			// The empty fallback ensures that initAll never receives a null loginDto.
			if (activity.loginDto == null) {
				activity.loginDto = new LoginDto();
			}
			activity.initAll();
		}
	}
}
