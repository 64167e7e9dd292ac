/*
 * Closes the team picker screen when its view is clicked, without passing any result back.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class ChoseTeamFinishClickListener implements View.OnClickListener {

    final ActionChoseTeamActivity activity;

    ChoseTeamFinishClickListener(final ActionChoseTeamActivity action) {
        this.activity = action;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
