/*
 * Takes the raw team response carried in the message obj and has the activity parse it into
 * teamList. It then appends the first team's items to homePlayers and the second team's items to
 * awayPlayers, refreshes both adapters and shows the two team names.
 */
package com.example.ydsport.activity.me;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.example.ydsport.bean.TeamInfo;
import com.example.ydsport.utils.LogUtil;

class MeTeamChoseHandler extends Handler {
	final MeTeamChoseActivity activity;

	MeTeamChoseHandler(MeTeamChoseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String request = (String) msg.obj;
		LogUtil.log("-----------request--------" + request);
		activity.parseTeams(request);
		LogUtil.log("------------size------" + activity.teamList.size());
		// Fewer than two parsed teams leaves no home/away pair. A failure toast is shown and the
		// player lists stay untouched.
		if (activity.teamList.size() < 2) {
			Toast.makeText(activity, "获取失败", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.homePlayers.addAll(((TeamInfo) activity.teamList.get(0)).getItems());
		activity.awayPlayers.addAll(((TeamInfo) activity.teamList.get(1)).getItems());

		activity.teamAdapter.notifyDataSetChanged();
		activity.playerAdapter.notifyDataSetChanged();
		activity.homeNameText.setText(((TeamInfo) activity.teamList.get(0))
				.getName());
		activity.awayNameText.setText(((TeamInfo) activity.teamList.get(1))
				.getName());
	}
}
