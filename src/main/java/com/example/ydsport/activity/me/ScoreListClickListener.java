/*
 * Opens MyScoreListAct, using the MeMainActivity itself rather than its activity field as the
 * intent context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ScoreListClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    ScoreListClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,MyScoreListAct.class));
    }
}
