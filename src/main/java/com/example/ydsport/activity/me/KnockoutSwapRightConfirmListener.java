/*
 * Handles the confirm button of the right-side swap prompt: it asks the activity to submit the
 * change, then closes the dialog.
 */
package com.example.ydsport.activity.me;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class KnockoutSwapRightConfirmListener implements View.OnClickListener {
    final MeKnockoutChangeReceiver receiver;

    KnockoutSwapRightConfirmListener(MeKnockoutChangeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        // This runs before the dialog closes, while secondIndex and secondSide still hold the
        // values the receiver set.
        receiver.activity.submitChange();
        AlertDialogs.getDialog(receiver.activity).cancel();
    }
}
