/*
 * On click, shows a confirm dialog about clearing all notifications. Confirming runs
 * NotifyClearConfirmListener, which reaches the activity through this listener's field, and
 * cancelling just closes the dialog.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

/**
 * 清空所有通知消息
 * 
 */
class NotifyListClearAllListener implements View.OnClickListener {

	final NotifycationMessageListAct activity;

	NotifyListClearAllListener(NotifycationMessageListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirmWithTitle(activity.activity, "提示", "确定要清空所有消息么？",
				"确定", "取消", new NotifyClearConfirmListener(this),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogs.getDialog(activity.activity).cancel();
					}
				});
	}

}
