/*
 * On a tap, opens the test broadcast screen and passes the activity's pushUrl and netStatusId as
 * the extras "push_url" and "net_status_id".
 */
package com.example.ydsport.activity.live;

import android.content.Intent;
import android.view.View;

class PreShareStartTestListener implements View.OnClickListener {
	final LiveVideoPreShareAct activity;

	PreShareStartTestListener(LiveVideoPreShareAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.activity, LiveVideoTestAct.class);
		intent.putExtra("push_url", activity.pushUrl);
		intent.putExtra("net_status_id", activity.netStatusId);
		activity.startActivity(intent);
	}
}
