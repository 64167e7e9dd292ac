/*
 * Click listener that closes the ticket list screen by calling finish on it.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class TicketListCloseListener implements View.OnClickListener {
    final MeMyTicketListActivity activity;
    TicketListCloseListener(MeMyTicketListActivity activity) { this.activity = activity; }
    public void onClick(View v) {
        activity.finish();
    }
}
