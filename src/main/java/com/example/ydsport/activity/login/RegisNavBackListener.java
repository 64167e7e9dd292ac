/*
 * Back button handler that delegates to onBackPressed on RegisActivity.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisNavBackListener implements View.OnClickListener {
    final RegisActivity activity;

    RegisNavBackListener(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
