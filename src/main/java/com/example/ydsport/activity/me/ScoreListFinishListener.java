/*
 * Back-button click handler that finishes the score list screen and returns to the screen that
 * opened it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreListFinishListener implements View.OnClickListener {
    final MyScoreListAct activity;

    ScoreListFinishListener(MyScoreListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
