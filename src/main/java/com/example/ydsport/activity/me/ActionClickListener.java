/*
 * Opens MeMyActionActivity when a Me-screen view is tapped, building the intent from the host's
 * activity field and starting it through the host.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    ActionClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MeMyActionActivity.class);
        activity.startActivity(intent);
    }
}
