/*
 * Opens the ranking-detail screen from the ranking screen on click, starting MyNumDetailAct with
 * no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MyNumDetailListener implements View.OnClickListener {
    final MyNumAct activity;

    MyNumDetailListener(MyNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, MyNumDetailAct.class));
    }
}
