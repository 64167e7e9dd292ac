/*
 * Reaches the screen through the parent listener's activity field. It cancels the dialog
 * AlertDialogs returns for that screen, then starts an ACTION_CALL intent to "tel:" plus the
 * order's phone number; ACTION_CALL needs the CALL_PHONE permission.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

/** 确定拨打：关闭对话框并拨打学员电话 */
class Act2CallDialListener implements View.OnClickListener {
	final Act2CallClickListener parent;

	Act2CallDialListener(Act2CallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity.activity).cancel();
		parent.activity.activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + parent.activity.orderInfo.getPhoneNum())));
	}
}
