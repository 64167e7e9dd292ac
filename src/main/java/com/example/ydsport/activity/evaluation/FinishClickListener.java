/*
 * Click handler that closes EvaluationMeListAct by calling finish directly, without going through
 * onBackPressed.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

class FinishClickListener  implements View.OnClickListener{

	final EvaluationMeListAct activity;
	
	FinishClickListener(EvaluationMeListAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
