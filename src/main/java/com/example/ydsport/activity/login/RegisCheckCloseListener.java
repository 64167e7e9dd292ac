/*
 * Close button handler that finishes RegisCheckActivity, with no request or broadcast.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisCheckCloseListener implements View.OnClickListener {
    final RegisCheckActivity activity;

    RegisCheckCloseListener(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
