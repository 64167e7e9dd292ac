/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for the activity of
 * RePassWordLoginHandler, closing the connection-warning dialog that handler shows.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordLoginErrorListener implements View.OnClickListener {
    final RePassWordLoginHandler handler;

    RePassWordLoginErrorListener(
            RePassWordLoginHandler repasswordloginhandler) {
        super();
        handler = repasswordloginhandler;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(handler.activity)
                .cancel();
    }
}
