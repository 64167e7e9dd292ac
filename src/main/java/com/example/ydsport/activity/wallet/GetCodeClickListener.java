/*
 * Click on the get-code view: clears any code already typed into codeEdit, then asks the activity
 * to request a new one through sendCode.
 */
package com.example.ydsport.activity.wallet;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {
    final WalletCheckPhoneNumAct activity;

    GetCodeClickListener(WalletCheckPhoneNumAct act) {
        this.activity = act;
    }

    public void onClick(View view) {
        activity.codeEdit.setText("");
        activity.sendCode();
    }
}
