/*
 * Starts the order cancellation on the activity once the user confirms, then closes the
 * confirmation dialog.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelOrderConfirmListener implements View.OnClickListener {
    final CancelOrderClickListener2 parent;

    CancelOrderConfirmListener(CancelOrderClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The cancel request is started first, and the dialog is closed afterwards on the same
        // tap.
        parent.activity.cancelOrder();
        AlertDialogs.getDialog(parent.activity.context).cancel();
    }
}
