/*
 * Closes the ranking-detail screen on click by finishing its activity, with no other work.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MyNumDetailCloseListener implements View.OnClickListener {
    final MyNumDetailAct activity;

    MyNumDetailCloseListener(MyNumDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
