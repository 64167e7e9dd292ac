/*
 * Opens MyBaseMessageChangeAct to edit one profile property, sending prop_id 5 along with that
 * property's current value as prop_value.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessageEmailListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageEmailListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageChangeAct.class);
		intent.putExtra("title", "更改邮箱");
		intent.putExtra("prop_id", 5);
		// The descriptions index is prop_id minus one (5 to 4). The access throws if the user has
		// fewer than five descriptions.
		intent.putExtra("prop_value", activity.loginDto.getUser()
				.getDescriptions()[4].getValue());
		activity.startActivity(intent);
	}
}
