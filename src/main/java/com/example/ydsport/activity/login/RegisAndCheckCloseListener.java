/*
 * Close button handler that finishes RegisAndCheckActivity, with no request or broadcast.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisAndCheckCloseListener implements View.OnClickListener {
    final RegisAndCheckActivity activity;

    RegisAndCheckCloseListener(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
