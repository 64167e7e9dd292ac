/*
 * Confirm-button handler for the edit-team dialog: it closes the dialog, then has the adapter send
 * a team request for the sign-up at the stored position.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;

class EditTeamConfirmListener implements View.OnClickListener {
	final EditTeamListener listener;

	EditTeamConfirmListener(EditTeamListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		AlertDialogs.getDialog(listener.adapter.context).cancel();
		// The row's MPC id is appended as is, so an id of 42 gives baseUrl +
		// "/match/team.ashx?m=9&mpc_id=42".
		String urlStr = AppConfig.baseUrl+"/match/team.ashx?m=9&mpc_id="+listener.adapter.signs.get(listener.position).getMPCId();
		listener.adapter.requestSign(urlStr);
	}
}
