/*
 * Routes a click on the bound view to ActionCanActivity.onBackPressed, so it behaves like the
 * system back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final ActionCanActivity activity;

    BackClickListener3(ActionCanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
