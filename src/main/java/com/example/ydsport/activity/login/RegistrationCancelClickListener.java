/*
 * Each tap cancels the dialog that AlertDialogs.getDialog returns for the registration context.
 */
package com.example.ydsport.activity.login;

import android.view.View;

import com.example.ydsport.utils.AlertDialogs;

class RegistrationCancelClickListener implements View.OnClickListener {
    final RegistrationAthleteNew2 registration;

    RegistrationCancelClickListener(RegistrationAthleteNew2 activity) {
        this.registration = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialogs.getDialog(registration.context).cancel();
    }
}
