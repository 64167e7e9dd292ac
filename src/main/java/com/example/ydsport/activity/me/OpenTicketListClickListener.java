/*
 * Opens MeMyTicketListActivity from the wallet screen without passing any extras.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

class OpenTicketListClickListener implements View.OnClickListener {
    final MeMyMoyActivity activity;

    OpenTicketListClickListener(MeMyMoyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, MeMyTicketListActivity.class);
        activity.startActivity(intent);
    }
}
