/*
 * Takes a team reply, lets SignListAdapter.parseTeamItem fill adapter.teamItem from it, and opens
 * ActionTeamActivity with that team's details in the extras. It then closes the current dialog. A
 * null response does nothing.
 */
package com.example.ydsport.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.ydsport.activity.call.ActionTeamActivity;
import com.example.ydsport.utils.AlertDialogs;
import com.example.ydsport.utils.LogUtil;

class TeamResponseHandler extends Handler {

	final SignListAdapter adapter;

    TeamResponseHandler(SignListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String response = (String) msg.obj;
		LogUtil.log("--------------response--------------" + response);
		

		if (response != null) {
			adapter.parseTeamItem(response);
			String mPlayers = "";
			String playersId = "";
			// Player names and ids are joined in list order with a comma after each one, so
			// players named A and B give "A,B," and an empty list gives an empty string.
			for (int i = 0; i < adapter.teamItem.getListPlayer().size(); i++) {
				mPlayers += adapter.teamItem.getListPlayer().get(i).getName() + ",";
				playersId += adapter.teamItem.getListPlayer().get(i).getId() + ",";
			}
			Intent intent = new Intent(adapter.context, ActionTeamActivity.class);
			Bundle bundle = new Bundle();
			// The name extra joins MGName and MGEName with a hyphen, and the ID extra is MGEId
			// converted to text.
			bundle.putString("name", adapter.teamItem.getMGName() + "-" + adapter.teamItem.getMGEName());
			bundle.putString("description", "测试");
			bundle.putString("ID", "" + adapter.teamItem.getMGEId());
			bundle.putString("tname", adapter.teamItem.getPCName());
			bundle.putInt("tId", adapter.teamItem.getTeamId());
			bundle.putString("useName", mPlayers);
			bundle.putString("useId", playersId);
			bundle.putString("message", adapter.teamItem.getDescription());
			bundle.putString("key", "key");
			bundle.putString("coach_name", adapter.teamItem.getCoach());
			bundle.putString("leader_name", adapter.teamItem.getLeader());
			bundle.putString("coach_phonenum", adapter.teamItem.getCoachPhoneNum());
			bundle.putString("leader_phonenum", adapter.teamItem.getLeaderPhoneNum());
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);

			Dialog dialog = AlertDialogs.getDialog(adapter.context);
			dialog.cancel();
		}
	}

}
