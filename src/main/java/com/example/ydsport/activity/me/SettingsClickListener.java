/*
 * Each tap calls MySetAct.showExitDialog with the host's activity field; MySetAct itself is not
 * started.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    SettingsClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MySetAct.showExitDialog(activity.activity);
    }
}
