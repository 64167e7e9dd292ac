/*
 * Dismisses the shared alert dialog of the publishing screen when its button is clicked. It
 * reaches that activity through the handler.
 */
package com.example.ydsport.activity.sportpost;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class CancelClickListener implements android.view.View.OnClickListener {
    CancelClickListener(PublishedHandler publishedhandler) {
        handler = publishedhandler;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(handler.activity).cancel();
    }

    final PublishedHandler handler;
}
