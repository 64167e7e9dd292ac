/*
 * Opens MyBaseMessageChangeAct to edit the signature, sending the current text from getSign() as
 * prop_value.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessageSignListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageSignListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageChangeAct.class);
		intent.putExtra("title", "更改签名");
		// prop_id 0 is paired with getSign() here, not with a descriptions entry.
		intent.putExtra("prop_id", 0);
		intent.putExtra("prop_value", activity.loginDto.getUser().getSign());
		activity.startActivity(intent);
	}
}
