/*
 * Click listener that cancels the dialog AlertDialogs.getDialog returns for RePhoneVerifyHandler's
 * activity. That handler shows this dialog for any RtCode other than "1".
 */
package com.example.ydsport.activity.login;

import android.view.View;

class RePhoneVerifyErrorListener implements View.OnClickListener {
    final RePhoneVerifyHandler handler;

    RePhoneVerifyErrorListener(
            RePhoneVerifyHandler rephoneverifyhandler) {
        super();
        handler = rephoneverifyhandler;
    }

    @Override
    public void onClick(View v) {
        com.example.ydsport.utils.AlertDialogs.getDialog(handler.activity)
                .cancel();
    }
}
