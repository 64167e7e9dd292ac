/*
 * Share action for ActionSignHandler's dialog. It builds the match page link from the match id and
 * cancels the dialog. It then shows a ShareHelper anchored on backLayout, with a fixed title, a
 * message naming the match, and actionData.getUrl().
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.wxapi.ShareHelper;

class ShareSignUpListener implements View.OnClickListener{

	ShareSignUpListener(ActionSignHandler actionSignHandler) {
		super();
		this.handler = actionSignHandler;
	}

	@Override
	public void onClick(View v) {
		
		String url="http://m.sports.example/match/Badminton/default.aspx?matchid="+handler.activity.actionData.getId();
		AlertDialogs.getDialog(handler.activity).cancel();
		
		ShareHelper mShareHelper = new ShareHelper(handler.activity, handler.activity.backLayout, 
				"【体育圈】赛事报名", "我报名参加了" + handler.activity.actionData.getName(), handler.activity.actionData.getUrl(), url);
		mShareHelper.show();
	}
	
	final ActionSignHandler handler;

}
