/*
 * Records an away player pick. The tapped player is disabled and its values are appended, each
 * followed by a comma, to the activity's away team strings, then the list is redrawn and the name
 * string printed.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.PlayerInfo;

class AwayTeamClickListener implements AdapterView.OnItemClickListener {

	final MeTeamChoseActivity activity;

	AwayTeamClickListener(MeTeamChoseActivity mt) {
		activity = mt;
	}

	public void onItemClick(AdapterView<?> adapterView, View paramView,
			int paramInt, long paramLong) {
		((PlayerInfo) activity.awayPlayers.get(paramInt)).setEnabled(false);
		// Each tap appends again; a player with id 7 adds "7," to awayTeamName.
		activity.awayTeamName = activity.awayTeamName
				+ ((PlayerInfo) activity.awayPlayers.get(paramInt)).getId() + ",";
		activity.awayTeamId = activity.awayTeamId
				+ ((PlayerInfo) activity.awayPlayers.get(paramInt)).getName() + ",";
		activity.playerAdapter.notifyDataSetChanged();
		System.out.println("-----------wwwwwwwww-" + activity.awayTeamName);
	}
}
