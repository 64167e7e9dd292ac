/*
 * Row click handler holding a SignListAdapter and a position; it shows a confirm dialog whose two
 * button handlers read the adapter and position back from this object.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class EditTeamListener implements View.OnClickListener {
	final SignListAdapter adapter;
	final int position;

	EditTeamListener(SignListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		AlertDialogs.showConfirm(adapter.context, "修改团体报名信息", "确定", "取消", new EditTeamConfirmListener(this),new EditTeamCancelListener(this));
	}
}
