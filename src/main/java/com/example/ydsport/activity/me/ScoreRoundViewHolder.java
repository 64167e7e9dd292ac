/*
 * Row holder for ScoreRoundAdapter, kept in each row's tag so the score TextView is looked up
 * once.
 */
package com.example.ydsport.activity.me;

import android.widget.TextView;

class ScoreRoundViewHolder {

    TextView scoreText;
    final MyScoreEveryRoundInfoAct activity;

    ScoreRoundViewHolder(MyScoreEveryRoundInfoAct activity) {
        this.activity = activity;
    }
}
