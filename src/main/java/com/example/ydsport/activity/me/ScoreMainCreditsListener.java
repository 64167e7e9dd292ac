/*
 * Click handler on the main score screen that opens MyTotalCreditsAct, building the intent from
 * the activity field and starting it through MyScoreMainAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ScoreMainCreditsListener implements View.OnClickListener {
    final MyScoreMainAct activity;

    ScoreMainCreditsListener(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity,
                MyTotalCreditsAct.class);
        activity.startActivity(intent);
    }

}
