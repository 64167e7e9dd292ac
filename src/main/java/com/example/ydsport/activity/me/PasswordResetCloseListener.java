/*
 * Click listener that closes the password reset screen by finishing its activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class PasswordResetCloseListener implements View.OnClickListener {

    final ResetPasswardAct activity;

    PasswordResetCloseListener(ResetPasswardAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
