/*
 * Shows the seconds remaining from CountdownTask on the get-code button and keeps it disabled
 * while the count is above 1. At 1 it re-enables the button with its default label.
 */
package com.example.ydsport.activity.login;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	private final RegisCheckActivity activity;

	CountdownHandler(RegisCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// message.what carries the seconds left
		int tick = message.what;
		// For example, what=5 shows "5s", while what=1 restores the button.
		if (tick > 1) {
			activity.getCodeView.setText(tick + "s");
			activity.getCodeView.setEnabled(false);
			return;
		}
		activity.getCodeView.setEnabled(true);
		activity.getCodeView.setText("发送验证码");
	}
}
