/*
 * Clears the entered verification code, then asks RegisAndCheckActivity to request a fresh
 * activation code.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisAndCheckClearListener implements View.OnClickListener {
    final RegisAndCheckActivity activity;

    RegisAndCheckClearListener(RegisAndCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.codeEdit.setText("");
        activity.requestActivateCode();
    }
}
