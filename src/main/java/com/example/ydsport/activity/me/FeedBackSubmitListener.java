/*
 * Submit-button listener that only forwards the click to submitFeedBack on the feedback activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class FeedBackSubmitListener implements View.OnClickListener {
    final MyFeedBackAct activity;

    FeedBackSubmitListener(MyFeedBackAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitFeedBack();
    }
}
