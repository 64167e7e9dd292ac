/*
 * Opens EvaluationPlayerAct for the tapped player in the popup list, passing the player's id as
 * the "Id" extra that EvaluationPlayerAct reads in initData.
 */
package com.example.ydsport.activity.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.ydsport.bean.MeMyScoreOpponentPlayerDto;

/**
 * PlayerItemClickListener：球员点击跳转
 */
class PlayerItemClickListener implements AdapterView.OnItemClickListener {
	final EvaluationLabelPopupPlayersAct activity;

	PlayerItemClickListener(EvaluationLabelPopupPlayersAct activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int i, long id) 
	{
		Intent intent = new Intent(activity.activity, EvaluationPlayerAct.class);
		// The position indexes activity.players, which lines up with the rows because the adapter
		// is given that same list through setPlayers.
		int tmpValue = ((MeMyScoreOpponentPlayerDto) activity.players.get(i)).getId(); 
		intent.putExtra("Id", tmpValue);
		activity.startActivity(intent);
	}
}
