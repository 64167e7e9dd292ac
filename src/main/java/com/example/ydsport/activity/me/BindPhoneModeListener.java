/*
 * Switches the screen from the existing-number layout to the new-number layout. It then relabels
 * the confirm button and rebinds it, so the next click submits the binding through
 * BindPhoneRetryListener.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BindPhoneModeListener implements View.OnClickListener {
    final MyBaseMessageBangDingPhoneNumAct activity;

    BindPhoneModeListener(MyBaseMessageBangDingPhoneNumAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hasNumLayout.setVisibility(View.GONE);
        activity.newNumLayout.setVisibility(View.VISIBLE);
        activity.confirmButton.setText("绑定");
        activity.confirmButton.setOnClickListener(new BindPhoneRetryListener(this));
    }
}
