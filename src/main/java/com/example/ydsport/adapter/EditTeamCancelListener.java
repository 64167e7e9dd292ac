/*
 * Cancel-button handler for the edit-team confirm dialog: it only cancels the dialog AlertDialogs
 * returns for the adapter's context.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class EditTeamCancelListener implements View.OnClickListener {
	final EditTeamListener listener;

	EditTeamCancelListener(EditTeamListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.adapter.context).cancel();

	}
}
