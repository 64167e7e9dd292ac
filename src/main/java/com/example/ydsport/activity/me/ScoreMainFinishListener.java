/*
 * Back-button click handler that closes the main score screen by finishing MyScoreMainAct.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreMainFinishListener implements View.OnClickListener {
    final MyScoreMainAct activity;

    ScoreMainFinishListener(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
