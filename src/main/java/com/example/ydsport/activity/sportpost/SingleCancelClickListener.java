/*
 * Cancels the shared alert dialog of the single-post screen when its button is clicked, leaving
 * the screen open.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SingleCancelClickListener implements android.view.View.OnClickListener {
    SingleCancelClickListener(CFSingleActivity activity2) {
        activity = activity2;
    }

    public void onClick(View view) {
        AlertDialogs.getDialog(activity).cancel();
    }

    final CFSingleActivity activity;
}
