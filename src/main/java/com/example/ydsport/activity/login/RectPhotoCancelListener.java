/*
 * Cancel button for RectPhoto: cancels the dialog that AlertDialogs returns for this activity,
 * then finishes the activity.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class RectPhotoCancelListener implements View.OnClickListener {
    final RectPhoto photo;

    RectPhotoCancelListener(RectPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View arg0) {
        AlertDialogs.getDialog(photo).cancel();
        photo.finish();
    }
}
