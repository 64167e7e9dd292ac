/*
 * Opens MeMyMoyActivity from the Me screen, using the host's activity field as the intent context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class MoneyClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    MoneyClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity,MeMyMoyActivity.class));
    }
}
