/*
 * Click listener that passes the submit button's click to the reset screen's validateAndSubmit.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class PasswordResetSubmitListener implements View.OnClickListener {

    final ResetPasswardAct activity;

    PasswordResetSubmitListener(ResetPasswardAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit();
    }

}
