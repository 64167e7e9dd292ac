/*
 * Save-button listener that forwards each click to saveChange on the profile-field edit activity.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class MessageChangeSubmitListener implements View.OnClickListener {
    final MyBaseMessageChangeAct activity;

    MessageChangeSubmitListener(MyBaseMessageChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveChange();
    }
}
