/*
 * Closes the ranking screen on click by finishing its activity, with no other work.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyNumCloseListener implements View.OnClickListener {
    final MyNumAct activity;

    MyNumCloseListener(MyNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
