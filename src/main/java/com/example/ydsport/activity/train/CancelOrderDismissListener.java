/*
 * Dismisses the cancel-order confirmation without touching the order. It only cancels the dialog
 * that AlertDialogs.getDialog returns for the activity's context.
 */
package com.example.ydsport.activity.train;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelOrderDismissListener implements View.OnClickListener {
    final CancelOrderClickListener2 parent;

    CancelOrderDismissListener(CancelOrderClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(parent.activity.context).cancel();
    }
}
