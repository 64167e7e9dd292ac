/*
 * Confirm action reached through a CallConfirmListener: cancels the AlertDialogs dialog for the
 * owner's activity context, then starts an ACTION_CALL to the order's "tel:" number.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

/** 确定拨打：关闭对话框并拨打教练电话 */
class DialConfirmListener implements View.OnClickListener {
	final CallConfirmListener owner;

	DialConfirmListener(CallConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(owner.activity.context).cancel();
		owner.activity.context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + owner.activity.orderInfo.getPhoneNum())));
	}
}
