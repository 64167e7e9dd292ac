/*
 * Opens MyBaseMessageChangeAct for the hometown property, sending prop_id 15 and the current value
 * as prop_value.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessageHometownListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageHometownListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageChangeAct.class);
		intent.putExtra("title", "更改家乡");
		intent.putExtra("prop_id", 15);
		// Index 14 requires at least fifteen descriptions, otherwise the array access throws.
		intent.putExtra("prop_value", activity.loginDto.getUser()
				.getDescriptions()[14].getValue());
		activity.startActivity(intent);
	}
}
