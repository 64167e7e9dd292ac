/*
 * Back-button click handler that finishes the per-round score screen, MyScoreEveryRoundInfoAct,
 * returning to the previous screen.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreRoundFinishListener implements View.OnClickListener {

    final MyScoreEveryRoundInfoAct activity;

    ScoreRoundFinishListener(MyScoreEveryRoundInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
