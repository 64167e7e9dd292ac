/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for the activity of
 * RePassWordVerifyHandler, closing its connection-warning dialog.
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePassWordVerifyErrorListener implements View.OnClickListener {
    final RePassWordVerifyHandler handler;

    RePassWordVerifyErrorListener(
            RePassWordVerifyHandler repasswordverifyhandler) {
        super();
        handler = repasswordverifyhandler;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(handler.activity)
                .cancel();
    }
}
