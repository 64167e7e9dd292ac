/*
 * Records a home player pick. The tapped player is disabled and its values are appended, each
 * followed by a comma, to the activity's home team strings, then the list is redrawn.
 */
package com.example.ydsport.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.PlayerInfo;

class HomeTeamClickListener implements AdapterView.OnItemClickListener {

	final MeTeamChoseActivity activity;

	HomeTeamClickListener(MeTeamChoseActivity mt) {
		activity = mt;
	}

	public void onItemClick(AdapterView<?> adapterView, View paramView,
			int paramInt, long paramLong) {
		((PlayerInfo) activity.homePlayers.get(paramInt)).setEnabled(false);
		// Each tap appends again; a player with id 7 adds "7," to homeTeamName.
		activity.homeTeamName = activity.homeTeamName
				+ ((PlayerInfo) activity.homePlayers.get(paramInt)).getId() + ",";
		activity.homeTeamId = activity.homeTeamId
				+ ((PlayerInfo) activity.homePlayers.get(paramInt)).getName() + ",";
		activity.teamAdapter.notifyDataSetChanged();
	}
}
