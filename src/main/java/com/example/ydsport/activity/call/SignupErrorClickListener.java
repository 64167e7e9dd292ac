/*
 * Click handler for the signup alert button: it cancels the dialog AlertDialogs holds for the
 * activity, then sets applying back to true.
 */
package com.example.ydsport.activity.call;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class SignupErrorClickListener implements android.view.View.OnClickListener {

    final CallSignupHandler outer;

    SignupErrorClickListener(CallSignupHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(outer.activity).cancel();
        outer.activity.applying = true;
    }
}
