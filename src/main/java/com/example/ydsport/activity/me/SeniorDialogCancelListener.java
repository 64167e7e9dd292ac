/*
 * Click handler that cancels the dialog AlertDialogs returns for MeMySeniorActivity, closing that
 * alert when its button is pressed.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SeniorDialogCancelListener implements View.OnClickListener {
    final MeMySeniorActivity activity;

    SeniorDialogCancelListener(MeMySeniorActivity paramMeMySeniorActivity) {
        this.activity = paramMeMySeniorActivity;
    }

    public void onClick(View paramView) {
        AlertDialogs.getDialog(this.activity).cancel();
    }
}
