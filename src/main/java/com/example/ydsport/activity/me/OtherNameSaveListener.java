/*
 * On click, broadcasts the entered alias and the activity's num inside this app under the action
 * "othername", then closes MeOtherNameActivity.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class OtherNameSaveListener implements View.OnClickListener {
	final MeOtherNameActivity activity;

	OtherNameSaveListener(MeOtherNameActivity ot) {
		activity = ot;
	}

	public void onClick(View paramView) {
		Intent intent = new Intent("othername");
		intent.setPackage(activity.getPackageName());
		Bundle bundle = new Bundle();
		bundle.putInt("num", activity.num);
		// An empty input sends a fixed default label in place of a name; text made only of spaces
		// counts as a name.
		if (activity.nameInput.getText().toString().equals("")) {
			bundle.putString("name", "添加别名");
		} else {
			bundle.putString("name", activity.nameInput.getText().toString());
		}
		intent.putExtras(bundle);
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
