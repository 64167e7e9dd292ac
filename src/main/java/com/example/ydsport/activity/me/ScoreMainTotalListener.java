/*
 * Click handler on the main score screen that opens MeMyScoreTotalAct, building the intent from
 * the activity field and starting it through MyScoreMainAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ScoreMainTotalListener implements View.OnClickListener {
    final MyScoreMainAct activity;

    ScoreMainTotalListener(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity,
                MeMyScoreTotalAct.class);
        activity.startActivity(intent);
    }

}
