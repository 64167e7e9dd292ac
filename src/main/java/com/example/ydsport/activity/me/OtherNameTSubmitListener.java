/*
 * On click, builds the request URL that submits the typed description for the activity's meeting
 * id and item id, and hands it to the activity's uploadName.
 */
package com.example.ydsport.activity.me;

import android.net.Uri;
import android.view.View;

import com.example.ydsport.utils.AppConfig;

class OtherNameTSubmitListener implements View.OnClickListener {
	final MeOtherNameTActivity activity;

	OtherNameTSubmitListener(MeOtherNameTActivity amend) {
		activity = amend;
	}

	public void onClick(View paramView) {
		String requestUrl = AppConfig.baseUrl
				+ "/Match/Professional.ashx?m=29&" + "meeting_id="
				+ activity.id + "&item_id=" + activity.detailId
				+ "&item_desc=" + Uri.encode(activity.nameInput.getText().toString());
		activity.uploadName(requestUrl);
	}
}
