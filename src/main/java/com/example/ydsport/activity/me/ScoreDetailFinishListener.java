/*
 * Back-button click handler that finishes the match detail screen, returning to the screen that
 * started it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreDetailFinishListener implements View.OnClickListener {

    final MyScoreDetailAct activity;

    ScoreDetailFinishListener(MyScoreDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
