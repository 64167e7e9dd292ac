/*
 * Forwards a click on its view to the held ActionActivity's onBackPressed, so that view acts like
 * the system back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class ActionBackClickListener implements View.OnClickListener {

    final ActionActivity activity;

    ActionBackClickListener(final ActionActivity action) {
        this.activity = action;
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
