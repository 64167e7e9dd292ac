/*
 * Back button handler for the match detail screen; a click runs the same path as the system back
 * key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MatchDetailBackListener implements View.OnClickListener {

    final MeMatchDetilActivity activity;

    MatchDetailBackListener(MeMatchDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
