/*
 * Click handler that responds to a tap by calling EvaluationPlayerAct.loadLabelStars; it sends no
 * request itself.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

class PlayerSubmitClickListener  implements View.OnClickListener{

	final EvaluationPlayerAct activity;
	
	PlayerSubmitClickListener(EvaluationPlayerAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadLabelStars();
	}
}
