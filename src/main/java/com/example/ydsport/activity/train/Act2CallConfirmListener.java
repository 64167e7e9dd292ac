/*
 * Only cancels the call-confirmation dialog; this is the listener paired with the "取消" label in
 * Act2CallClickListener.
 */
package com.example.ydsport.activity.train;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.ydsport.utils.AlertDialogs;

class Act2CallConfirmListener implements OnClickListener {
	final Act2CallClickListener parent;

	Act2CallConfirmListener(Act2CallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(parent.activity.activity).cancel();
	}
}
