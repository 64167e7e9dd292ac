/*
 * Handles a click on the drawer's evaluation block: it starts EvaluationMeListAct, then calls
 * closeDrawers so the drawer is shut when the main screen shows again.
 */
package com.example.ydsport.activity;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.evaluation.EvaluationMeListAct;

class OpenEvaluationListener implements View.OnClickListener {

	final MainActivity activity;

	OpenEvaluationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, EvaluationMeListAct.class));
		activity.drawerLayout.closeDrawers();
	}
}
