/*
 * Closes the confirmation dialog raised by a ReviewClickListener without submitting anything,
 * reaching the activity through that listener's adapter.
 */
package com.example.ydsport.adapter;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelClickListener implements View.OnClickListener {
    final ReviewClickListener clickListener;

    CancelClickListener(ReviewClickListener reviewClickListener) {

        this.clickListener = reviewClickListener;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(clickListener.adapter.activity).dismiss();
    }
}
