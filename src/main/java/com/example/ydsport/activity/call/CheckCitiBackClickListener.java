/*
 * Forwards a click on its view to the held ActionCheckCitiActivity's onBackPressed, so that view
 * acts like the back key.
 */
package com.example.ydsport.activity.call;

import android.view.View;

class CheckCitiBackClickListener implements View.OnClickListener {

    final ActionCheckCitiActivity activity;

    CheckCitiBackClickListener(final ActionCheckCitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.onBackPressed();
    }
}
