/*
 * Back-button click handler for MeMyActionScoreActivity; it delegates to that activity's
 * onBackPressed.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class ScoreBackClickListener implements View.OnClickListener {
    final MeMyActionScoreActivity activity;

    ScoreBackClickListener(MeMyActionScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
