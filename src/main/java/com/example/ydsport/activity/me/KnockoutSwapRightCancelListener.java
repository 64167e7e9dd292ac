/*
 * Handles the cancel button of the right-side swap prompt by clearing the pending second pick and
 * closing the dialog from AlertDialogs.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class KnockoutSwapRightCancelListener implements View.OnClickListener {
    final MeKnockoutChangeReceiver receiver;

    KnockoutSwapRightCancelListener(MeKnockoutChangeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        // Only the second pick is reset; selectedMatch, firstIndex and firstSide keep the first
        // pick.
        receiver.activity.secondIndex = -1;
        receiver.activity.secondSide = -1;
        AlertDialogs.getDialog(receiver.activity).cancel();
    }
}
