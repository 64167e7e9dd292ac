/*
 * Click handler that passes a tap to EvaluationPlayerAct.onBackPressed, so the activity's own back
 * handling applies.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

class PlayerFinishClickListener  implements View.OnClickListener{

	final EvaluationPlayerAct activity;
	
	PlayerFinishClickListener(EvaluationPlayerAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
