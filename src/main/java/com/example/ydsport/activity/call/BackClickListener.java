/*
 * Routes a view tap to ActionNiMingDisAct's onBackPressed, so the view runs the same path as the
 * system back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ActionNiMingDisAct activity;

    BackClickListener(ActionNiMingDisAct param) {
        this.activity = param;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
