/*
 * Watches ResetPasswardAct's new password input and updates the reset button's state on each change.
 */
package com.example.ydsport.activity.me;

import android.text.Editable;
import android.text.TextWatcher;

class NewPasswordWatcher implements TextWatcher {
    final ResetPasswardAct activity;

    NewPasswordWatcher(ResetPasswardAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateButtonState();
    }
}
