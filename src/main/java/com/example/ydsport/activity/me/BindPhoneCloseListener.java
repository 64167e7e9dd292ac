/*
 * Closes the phone-binding screen when its close control is clicked, with no other work.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BindPhoneCloseListener implements View.OnClickListener {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneCloseListener(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
