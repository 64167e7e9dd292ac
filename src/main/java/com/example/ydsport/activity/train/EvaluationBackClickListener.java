/*
 * Back button handler for the evaluation share screen; a tap simply finishes that activity.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class EvaluationBackClickListener implements View.OnClickListener {
    final TrainEvaluationPopupShareAct activity;

    EvaluationBackClickListener(TrainEvaluationPopupShareAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
