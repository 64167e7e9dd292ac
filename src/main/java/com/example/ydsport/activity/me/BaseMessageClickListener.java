/*
 * Opens MyBaseMessageAct when tapped, with the host MeMainActivity's activity field as the intent
 * context and the host starting the new screen.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class BaseMessageClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    BaseMessageClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MyBaseMessageAct.class);
        activity.startActivity(intent);
    }
}
