/*
 * Starts athlete registration with is_reg_self set to 1, then cancels the dialog that
 * AlertDialogs.getDialog returns for the same context.
 */
package com.example.ydsport.activity.me;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.AlertDialogs;

class RegisterClickListener implements View.OnClickListener {
    final MeMainActivity activity;

    RegisterClickListener(MeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.activity, RegistrationAthleteNew2.class);
        intent.putExtra("is_reg_self", 1);
        activity.startActivity(intent);
        // The cancel comes after startActivity, so the dialog closes as the registration screen
        // opens.
        AlertDialogs.getDialog(activity.activity).cancel();
    }
}
