/*
 * Opens an evaluation screen for the opponents in one match row when that row's content area is
 * tapped, choosing the screen by how many opponents the row lists.
 */
package com.example.ydsport.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.evaluation.EvaluationLabelPopupPlayersAct;
import com.example.ydsport.activity.evaluation.EvaluationPlayerAct;
import com.example.ydsport.utils.LogUtil;

class ScheduleEvaluateClickListener implements View.OnClickListener {

	final MeMyScoreScheduleAdapter adapter;
	final int i;

	ScheduleEvaluateClickListener(final MeMyScoreScheduleAdapter adapter,
			final int i) {
		this.adapter = adapter;
		this.i = i;
	}

	@Override
	public void onClick(View v) {
		LogUtil.log("---------点击了评价---------------");
		// With exactly one opponent, the player screen opens directly with that player's id; zero
		// or several opponents go to the picker screen, which receives the whole list.
		if (adapter.items.get(i).getOpponentPlayerDtos().size() == 1) {
			Intent intent1 = new Intent(adapter.activity,
					EvaluationPlayerAct.class);
			intent1.putExtra("Id", adapter.items.get(i).getOpponentPlayerDtos()
					.get(0).getId());
			adapter.activity.startActivity(intent1);
		} else {
			Intent intent1 = new Intent(adapter.activity,
					EvaluationLabelPopupPlayersAct.class);
			// 选择对方球员评价
			intent1.putExtra("opponentPlayerDtos",
					adapter.items.get(i).getOpponentPlayerDtos());
			// meeting_id is always sent as 0 from this listener.
			intent1.putExtra("meeting_id", 0);
			adapter.activity.startActivity(intent1);
		}
	}
}
