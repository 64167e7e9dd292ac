/*
 * Confirm-button handler for the clear-all dialog. It reaches the list activity through the
 * NotifyListClearAllListener that created it.
 */
package com.example.ydsport.activity.immessage.ui;

import android.view.View;
import android.widget.Toast;

import com.example.ydsport.utils.AlertDialogs;

/**
 * 确定清空通知消息提示框
 * 
 */
class NotifyClearConfirmListener implements View.OnClickListener {

	final NotifyListClearAllListener clearAllListener;

	NotifyClearConfirmListener(NotifyListClearAllListener clearAllListener) {
		this.clearAllListener = clearAllListener;
	}

	@Override
	public void onClick(View v) {
		// Clearing is requested only when the list holds messages; otherwise a toast says there
		// are none. Either way the dialog is cancelled afterwards.
		if (clearAllListener.activity.messages.size() > 0) {
			// 清空
			clearAllListener.activity
					.clearMessages("-1");
		} else {
			Toast.makeText(clearAllListener.activity.activity, "暂无消息",
					Toast.LENGTH_SHORT).show();
		}

		AlertDialogs.getDialog(clearAllListener.activity.activity).cancel();
	}

}
