/*
 * Receives the loaded sport list on the handler's thread and dismisses any showing progress
 * dialog. On code 1 with a non-empty list, it replaces sportList and builds the items.
 */
package com.example.ydsport.activity.sportpost;

import android.os.Handler;
import android.os.Message;

import com.example.ydsport.bean.CFSendMySportDto;

import java.util.ArrayList;

class SportListHandler extends Handler {

	final CFChooseMySportAct activity;

	SportListHandler(CFChooseMySportAct activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			@SuppressWarnings("unchecked")
			ArrayList<CFSendMySportDto> tempList = (ArrayList<CFSendMySportDto>) msg.obj;
			// An empty list, or the failure code 2 handled by default, keeps the previous
			// sportList.
			if (tempList != null && tempList.size() > 0) {
				activity.sportList = tempList;
				activity.addPublicItems();
			}
			break;

		default:
			break;
		}
	}
}
