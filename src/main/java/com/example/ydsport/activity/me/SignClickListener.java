/*
 * Opens MeMySignActivity when tapped, using the host's activity field as the intent context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class SignClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    SignClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity,MeMySignActivity.class));
    }
}
