/*
 * Broadcasts JUMP_TO_REGIST_ACT to any receiver for that action, then finishes RegisCheckActivity.
 */
package com.example.ydsport.activity.login;

import android.content.Intent;
import android.view.View;

class RegisCheckJumpListener implements View.OnClickListener {
    final RegisCheckActivity activity;

    RegisCheckJumpListener(RegisCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendBroadcast(new Intent("JUMP_TO_REGIST_ACT"));
        activity.finish();
    }
}
