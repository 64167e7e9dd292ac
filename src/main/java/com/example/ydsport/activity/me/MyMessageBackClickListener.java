/*
 * Back button for MeMyMessageActivity that finishes the activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyMessageBackClickListener implements View.OnClickListener {
    final MeMyMessageActivity activity;

    MyMessageBackClickListener(MeMyMessageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
