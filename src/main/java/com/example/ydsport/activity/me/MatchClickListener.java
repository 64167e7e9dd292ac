/*
 * Opens MeMatchActivity from the Me screen, using the host's activity field as the intent context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MatchClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    MatchClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, MeMatchActivity.class);
        activity.startActivity(intent);
    }
}
