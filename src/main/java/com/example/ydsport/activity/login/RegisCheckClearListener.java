/*
 * Clears the entered code, then asks RegisCheckActivity to request a new activation code.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RegisCheckClearListener implements View.OnClickListener {
    final RegisCheckActivity activity;

    RegisCheckClearListener(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.codeEdit.setText("");
        activity.requestActivateCode();
    }
}
