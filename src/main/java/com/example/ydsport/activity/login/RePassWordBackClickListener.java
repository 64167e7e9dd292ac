/*
 * Click listener that forwards any click to RePassWordActivity.onBackPressed, giving a view the
 * same effect as the system back action.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordBackClickListener implements View.OnClickListener {
    final RePassWordActivity activity;

    RePassWordBackClickListener(
            RePassWordActivity repasswordactivity) {
        super();
        activity = repasswordactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
