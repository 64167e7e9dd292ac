/*
 * Click listener that hands each click straight to the activity's submitBinding, without any
 * checks of its own.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BindPhoneSubmitListener implements View.OnClickListener {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneSubmitListener(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitBinding();
    }
}
