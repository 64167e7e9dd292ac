/*
 * Opens MyBaseMessageChangeAct for the QQ number, sending prop_id 8 and the current value as
 * prop_value.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyBaseMessageQqListener implements View.OnClickListener {
	final MyBaseMessageAct activity;

	MyBaseMessageQqListener(MyBaseMessageAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, MyBaseMessageChangeAct.class);
		intent.putExtra("title", "更改qq号");
		intent.putExtra("prop_id", 8);
		// As with the other description edits, the index is one less than prop_id, and fewer than
		// eight descriptions makes the access throw.
		intent.putExtra("prop_value", activity.loginDto.getUser()
				.getDescriptions()[7].getValue());
		activity.startActivity(intent);
	}
}
