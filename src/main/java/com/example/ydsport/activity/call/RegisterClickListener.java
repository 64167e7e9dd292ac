/*
 * Dialog button listener that opens athlete registration in self-registration mode, then closes
 * the registration prompt shown by ActionListHandler.
 */
package com.example.ydsport.activity.call;

import android.content.Intent;
import android.view.View;

import com.example.ydsport.activity.login.RegistrationAthleteNew2;
import com.example.ydsport.utils.AlertDialogs;

class RegisterClickListener implements View.OnClickListener {
    final ActionListHandler handler;

    RegisterClickListener(ActionListHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(handler.activity, RegistrationAthleteNew2.class);
        // is_reg_self set to 1 tells RegistrationAthleteNew2 that the user is registering
        // themselves.
        intent.putExtra("is_reg_self", 1);
        handler.activity.startActivity(intent);
        // The dialog is cancelled after the new screen starts, so the prompt does not stay open
        // when the user returns.
        AlertDialogs.getDialog(handler.activity).cancel();
    }
}
