/*
 * Handles a tap on a sign-up row's cancel control. It stores in owner.teamName a request address
 * built from AppConfig.baseUrl and the row's MPCId, with the path chosen by matchType, then
 * asks the user to confirm. The dialog listeners receive this object, through which they can reach
 * owner and position.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.AppConfig;
import com.example.ydsport.utils.Application_ttd;
import com.example.ydsport.utils.ImageLoaderUtils;

class CancelSignClickListener implements View.OnClickListener {
	final SignListAdapter owner;
	/**
	 * Fixed when the listener is created, so it must match the row's index in owner.signs.
	 */
	final int position;
	
	CancelSignClickListener(final SignListAdapter owner, final int position) {
		this.owner = owner;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// Modes 1 and 0 use different paths; any other mode leaves owner.teamName as it was.
		if(Application_ttd.getInstance().matchType == 1){
			owner.teamName = AppConfig.baseUrl + "/match/Match.ashx?&m=17&id=" + owner.signs.get(position).getMPCId();
		}else if(Application_ttd.getInstance().matchType == 0){
			owner.teamName = AppConfig.baseUrl + "/Match/MatchLite.ashx?m=28&id=" + owner.signs.get(position).getMPCId();
		}
		// teamName is updated before this check, so even a tap skipped as too quick still changes
		// it.
		if (!ImageLoaderUtils.isRapidClick()) {
			AlertDialogs.showConfirmWithTitle(owner.context, "提示", "是否要取消" + owner.signs.get(position).getMGName() + owner.signs.get(position).getMGEName() + "的报名？", "是", "否", new ConfirmDialogListener(this), new CancelDialogListener2(this));
		}
	}
}
