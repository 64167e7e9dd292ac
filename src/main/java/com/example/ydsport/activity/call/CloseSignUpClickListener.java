/*
 * Finishes ActionUnRealNameSingUpAct without RESULT_OK, so a caller that waits for it, as
 * ActionCanActivity does for request 300, starts no submit.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CloseSignUpClickListener implements View.OnClickListener {
    final ActionUnRealNameSingUpAct activity;

    CloseSignUpClickListener(ActionUnRealNameSingUpAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
