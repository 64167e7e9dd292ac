/*
 * Confirms a review by passing the apply id and target status held in its ReviewClickListener to
 * submitReview, then dismisses the dialog for that activity.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class ConfirmClickListener implements View.OnClickListener {
    final ReviewClickListener clickListener;

    ConfirmClickListener(ReviewClickListener reviewClickListener) {

        this.clickListener = reviewClickListener;
    }

    @Override
    public void onClick(View v) {
        clickListener.adapter.submitReview(clickListener.applyId, clickListener.status);
        AlertDialogs.getDialog(clickListener.adapter.activity).dismiss();
    }
}
