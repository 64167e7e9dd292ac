/*
 * Forwards a click on its view to the held ActionDisActivity's onBackPressed, so tapping that view
 * behaves exactly like pressing the system back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class ActionDisBackClickListener implements View.OnClickListener {

    final ActionDisActivity activity;

    ActionDisBackClickListener(final ActionDisActivity actionDisActivity) {
        this.activity = actionDisActivity;
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }

}
