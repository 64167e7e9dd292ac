/*
 * Submit button handler; all the work happens in RegisAndCheckActivity.activateAccount.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisAndCheckSubmitListener implements View.OnClickListener {
    final RegisAndCheckActivity activity;

    RegisAndCheckSubmitListener(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activateAccount();
    }
}
