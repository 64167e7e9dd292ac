/*
 * Back button handler that goes through onBackPressed, so any back handling the activity overrides
 * also applies here.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisBackListener implements View.OnClickListener {
    final RegisActivity activity;

    RegisBackListener(RegisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
