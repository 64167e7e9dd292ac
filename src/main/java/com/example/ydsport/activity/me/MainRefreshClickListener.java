/*
 * Refresh handler on the Me screen that reloads its data by calling loadData on each tap.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MainRefreshClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    MainRefreshClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
