/*
 * Click handler that closes EvaluationPlayersPopupShareAct with finish, which returns to the
 * screen that started it, such as EvaluationPlayerAct.
 */
package com.example.ydsport.activity.evaluation;

import android.view.View;

class ShareFinishClickListener  implements View.OnClickListener{

	final EvaluationPlayersPopupShareAct activity;
	
	ShareFinishClickListener(EvaluationPlayersPopupShareAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
	
}
