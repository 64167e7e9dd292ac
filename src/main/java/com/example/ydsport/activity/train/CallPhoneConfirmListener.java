/*
 * Confirm button of the call dialog: cancels the AlertDialogs dialog for the parent's activity
 * context, then places an ACTION_CALL to that activity's order phone number.
 */
package com.example.ydsport.activity.train;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

/** 确定拨打：关闭对话框并拨打教练电话 */
class CallPhoneConfirmListener implements View.OnClickListener {
	final CallPhoneClickListener parent;

	CallPhoneConfirmListener(CallPhoneClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity.context).cancel();
		parent.activity.context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + parent.activity.orderInfo.getPhoneNum())));
	}
}
