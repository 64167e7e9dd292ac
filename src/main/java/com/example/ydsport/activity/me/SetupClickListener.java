/*
 * Opens MySetAct when tapped, with the host's activity field as the intent context and no extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class SetupClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    SetupClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MySetAct.class);
        activity.startActivity(intent);
    }
}
