/*
 * Click listener that closes the player-list popup by calling finish on the
 * EvaluationLabelPopupPlayersAct it was given.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

class ClosePopupClickListener implements View.OnClickListener {
	final EvaluationLabelPopupPlayersAct activity;

	ClosePopupClickListener(EvaluationLabelPopupPlayersAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
