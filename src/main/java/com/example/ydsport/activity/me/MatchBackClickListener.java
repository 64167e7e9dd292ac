/*
 * Back button handler for the match list that delegates each tap to the activity's onBackPressed.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MatchBackClickListener implements View.OnClickListener {
    final MeMatchActivity activity;

    MatchBackClickListener(MeMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
