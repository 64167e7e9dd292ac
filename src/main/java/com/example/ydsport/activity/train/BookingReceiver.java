/*
 * Calls TrainDetaiRightFragment.goToOrder only when the broadcast action equals
 * "com.ydsport.action.update_my_base_message_success"; any other action is ignored.
 */
package com.example.ydsport.activity.train;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 绑定手机号成功后继续预约 */
class BookingReceiver extends BroadcastReceiver {
	final TrainDetaiRightFragment fragment;

	BookingReceiver(TrainDetaiRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.ydsport.action.update_my_base_message_success".equals(intent.getAction())) {
			fragment.goToOrder();
		}
	}
}
