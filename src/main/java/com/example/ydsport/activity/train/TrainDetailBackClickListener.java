/*
 * Ends the training detail screen when its back control is tapped; the return after finish has no
 * further effect.
 */
package com.example.ydsport.activity.train;

import android.view.View;

class TrainDetailBackClickListener implements View.OnClickListener {
    final TrainDetailAct activity;

    TrainDetailBackClickListener(TrainDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        return;
    }
}
