/*
 * Click handler on the main score screen that opens MyNumAct, with the intent built from the
 * activity field and started through MyScoreMainAct.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ScoreMainMyNumListener implements View.OnClickListener {

    final MyScoreMainAct activity;

    ScoreMainMyNumListener(MyScoreMainAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MyNumAct.class);
        activity.startActivity(intent);

    }

}
