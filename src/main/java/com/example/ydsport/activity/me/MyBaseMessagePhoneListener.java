/*
 * Opens MyBaseMessageBangDingPhoneNumAct with the user's current phone number as "phone_num".
 * Unlike the other edit buttons, it does not go through MyBaseMessageChangeAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessagePhoneListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessagePhoneListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageBangDingPhoneNumAct.class);
		intent.putExtra("phone_num", activity.loginDto.getUser().getPhoneNum());
		activity.startActivity(intent);
	}
}
