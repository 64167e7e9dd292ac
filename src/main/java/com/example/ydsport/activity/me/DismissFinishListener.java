/*
 * Finishes the activity held by the owning VerifyCodeClickListener whenever its popup window is
 * dismissed.
 */
package com.example.ydsport.activity.me;

import android.widget.PopupWindow;

class DismissFinishListener implements PopupWindow.OnDismissListener {

    final VerifyCodeClickListener owner;

    DismissFinishListener(VerifyCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.activity.finish();
    }
}
