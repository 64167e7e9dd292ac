/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for the activity of
 * RePassWordResponseHandler, closing the connection-warning dialog that handler shows.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordErrorListener implements View.OnClickListener {
    final RePassWordResponseHandler handler;

    RePassWordErrorListener(
            RePassWordResponseHandler repasswordresponsehandler) {
        super();
        handler = repasswordresponsehandler;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(handler.activity)
                .cancel();
    }
}
