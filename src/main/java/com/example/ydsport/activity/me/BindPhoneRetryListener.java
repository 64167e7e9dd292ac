/*
 * Confirm-button listener installed by BindPhoneModeListener; it reaches the activity through that
 * owner and submits the binding.
 */
package com.example.ydsport.activity.me;

import android.view.View;

class BindPhoneRetryListener implements View.OnClickListener {
    final BindPhoneModeListener owner;

    BindPhoneRetryListener(BindPhoneModeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.submitBinding();
    }
}
