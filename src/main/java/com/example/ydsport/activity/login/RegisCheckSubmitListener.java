/*
 * Submit button handler that only calls RegisCheckActivity.activateAccount.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisCheckSubmitListener implements View.OnClickListener {
    final RegisCheckActivity activity;

    RegisCheckSubmitListener(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activateAccount();
    }
}
