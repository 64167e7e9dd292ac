/*
 * Closes the CheckDateActivity passed to the constructor whenever the view carrying this listener
 * is clicked.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

    final CheckDateActivity activity;

    FinishOnClickListener(CheckDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
