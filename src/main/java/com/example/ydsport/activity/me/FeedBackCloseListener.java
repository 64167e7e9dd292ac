/*
 * Closes the feedback screen on click by finishing its activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {
    final MyFeedBackAct activity;

    FeedBackCloseListener(MyFeedBackAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
