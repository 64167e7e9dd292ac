/*
 * Holds one row's apply id, target status and prompt. On click it shows a confirm/cancel dialog
 * whose button listeners read these values back.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ReviewClickListener implements View.OnClickListener {
    final ReviewAthleteAdapter adapter;
    final String msg;
    final int applyId;
    final int status;

    ReviewClickListener(ReviewAthleteAdapter reviewAthleteAdapter, String msg, int applyId, int status) {

        this.adapter = reviewAthleteAdapter;
        this.msg = msg;
        this.applyId = applyId;
        this.status = status;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.showConfirm(adapter.activity,
                msg, "确认", "取消",
                new ConfirmClickListener(this),
                new CancelClickListener(this));
        // showConfirm prepares the dialog, and this second call through AlertDialogs for the same
        // activity displays it.
        AlertDialogs.getDialog(adapter.activity).show();
    }
}
