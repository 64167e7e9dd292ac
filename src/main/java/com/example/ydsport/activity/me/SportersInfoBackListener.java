/*
 * Back button for the sporter info screen; a click finishes the activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SportersInfoBackListener implements View.OnClickListener {
    final MySportersInfoAct activity;

    SportersInfoBackListener(MySportersInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
