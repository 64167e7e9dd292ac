/*
 * Back button for the sporter message screen; a click finishes the activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SportersMessageBackListener implements View.OnClickListener {
    final MySportersMessageAct activity;

    SportersMessageBackListener(MySportersMessageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
