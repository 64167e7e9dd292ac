/*
 * Back button handler for the group draw screen; a click runs the same path as the system back
 * key.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class GroupDrawBackListener implements View.OnClickListener {

    final MeMatchGroupDrawAct activity;

    GroupDrawBackListener(MeMatchGroupDrawAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
