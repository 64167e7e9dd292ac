/*
 * Opens MyBaseMessageChangeAct to edit the user's name. It sends prop_id -1 and takes the current
 * value from getName(), not from a descriptions entry as the numbered property edits do.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessageNameListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageNameListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageChangeAct.class);
		intent.putExtra("title", "更改姓名");
		intent.putExtra("prop_id", -1);
		intent.putExtra("prop_value", activity.loginDto.getUser().getName());
		activity.startActivity(intent);
	}
}
