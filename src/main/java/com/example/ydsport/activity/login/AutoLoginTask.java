/*
 * Runs the hand-off from the splash screen to MainActivity. When ChatHelper already reports a chat
 * login, it loads cached groups and conversations, pads the wait to at least two seconds and opens
 * MainActivity. Otherwise it waits two seconds, fills the chat profile from the Application_ttd
 * singleton and starts an EMClient login, and on success EMLoginCallback does the same hand-off.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.immessage.ChatHelper;
import com.example.ydsport.utils.Application_ttd;
import com.hyphenate.chat.EMClient;

class AutoLoginTask implements Runnable {
	final LoginActivity activity;

	AutoLoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		if (ChatHelper.getInstance().isLoggedIn()) {
			long id = System.currentTimeMillis();
			EMClient.getInstance().groupManager().loadAllGroups();
			EMClient.getInstance().chatManager().loadAllConversations();
			// Elapsed load time in milliseconds. For example, 700 ms of loading leaves a 1300 ms
			// sleep, while 2500 ms skips the sleep because 2000 - 2500 is negative.
			long cha = System.currentTimeMillis() - id;

			// 启动页至少显示 2 秒
			if (2000L - cha > 0) {
				try {
					Thread.sleep(2000L - cha);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtras(new Bundle());
			activity.startActivity(intent);
			activity.finish();
		} else {
			try {
				Thread.sleep(2000L);
				com.example.ydsport.activity.immessage.store.ChatStore.getInstance().reset();
				ChatHelper.getInstance().setCurrentUserName(Application_ttd.getInstance().chatUserName);
				ChatHelper.getInstance().getUserProfile()
						.setNick(com.example.ydsport.utils.Application_ttd.getInstance().userNick);
				ChatHelper.getInstance().getUserProfile()
						.setAvatar(com.example.ydsport.utils.Application_ttd.getInstance().userAvatar);

				EMClient.getInstance().login(
						com.example.ydsport.utils.Application_ttd.getInstance().chatUserName,
						"YOUR_CHAT_PASSWORD", new EMLoginCallback(this));
			} catch (InterruptedException e) {
			}
		}
	}
}
