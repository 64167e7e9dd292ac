/*
 * Closes the profile-field edit screen on click by finishing its activity, without saving
 * anything.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MessageChangeCloseListener implements View.OnClickListener {
    final MyBaseMessageChangeAct activity;

    MessageChangeCloseListener(MyBaseMessageChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
